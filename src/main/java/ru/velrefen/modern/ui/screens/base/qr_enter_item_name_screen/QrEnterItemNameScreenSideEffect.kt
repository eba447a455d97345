/*
 * Side-effect type for the item name screen; it declares no members.
 */
package ru.velrefen.modern.ui.screens.base.qr_enter_item_name_screen

class QrEnterItemNameScreenSideEffect
