/*
 * Holds the category screen's UI state as one immutable parcelable value: description expansion,
 * the category fragment's content state, and the error dialog state required by
 * BaseComposeScreenState.
 */
package ru.velrefen.modern.ui.screens.services.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState
import ru.velrefen.modern.ui.screens.services.category.category_fragment.CategoryFragmentState

@Parcelize
data class CategoryState(
    val isDescriptionExpanded: Boolean = false,
    val categoryFragmentState: CategoryFragmentState = CategoryFragmentState.Loading,
    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone
) : Parcelable, BaseComposeScreenState
