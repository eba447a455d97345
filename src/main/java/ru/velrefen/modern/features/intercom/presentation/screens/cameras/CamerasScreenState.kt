/*
 * Holds the cameras screen's UI state, currently only the error dialog's visibility; it is
 * Parcelable so it can be kept in saved state.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.cameras

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState

@Parcelize
data class CamerasScreenState(
    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone
) : BaseComposeScreenState, Parcelable
