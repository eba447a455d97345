package ru.velrefen.modern.ui.screens.base.interfaces

import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState

/** State of a Compose screen: each one can show an error dialog. */
interface BaseComposeScreenState {
    val errorDialogState: ErrorDialogState
}
