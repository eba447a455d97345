package ru.velrefen.modern.ui.screens.profile.property

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.ConfigurationItemsList
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState

/** The user's properties and the error dialog. */
@Parcelize
data class PropertyScreenState(
    val configurationItemsList: ConfigurationItemsList? = null,
    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
) : Parcelable, BaseComposeScreenState
