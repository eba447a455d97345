/*
 * Actions the property screen reports: adding a property, going back and hiding its error dialog.
 */
package ru.velrefen.modern.ui.screens.profile.property

sealed class PropertyScreenEvent {
    data object OnAddPropertyClicked : PropertyScreenEvent()
    data object OnBackPressed : PropertyScreenEvent()
    data object OnHideErrorDialog : PropertyScreenEvent()
}
