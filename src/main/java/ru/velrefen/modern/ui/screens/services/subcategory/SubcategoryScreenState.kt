/*
 * The whole state of the subcategory screen: the opened category (null until set), its child list
 * state starting at Loading, and the error dialog state starting at Gone. It is parcelable so it
 * can be saved.
 */
package ru.velrefen.modern.ui.screens.services.subcategory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState

@Parcelize
data class SubcategoryScreenState(
    val rootService: Service? = null,
    val subcategoryState: SubcategoryState = SubcategoryState.Loading,
    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
) : Parcelable, BaseComposeScreenState
