/*
 * Actions the cameras screen reports: closing the error dialog and going back.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.cameras

sealed class CamerasScreenEvent {
    data object OnHideErrorDialog : CamerasScreenEvent()
    data object OnBackPressed : CamerasScreenEvent()
}
