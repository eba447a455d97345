/*
 * Events of the item name entry screen: continue, back, text changes carrying the new value, and
 * dismissing the error dialog.
 */
package ru.velrefen.modern.ui.screens.base.qr_enter_item_name_screen

sealed class QrEnterItemNameScreenEvent {
    object OnContinueButtonClicked : QrEnterItemNameScreenEvent()
    object OnBackPressed : QrEnterItemNameScreenEvent()
    class OnItemNameChanged(val newValue: String): QrEnterItemNameScreenEvent()
    object OnHideErrorDialog : QrEnterItemNameScreenEvent()
}
