package ru.velrefen.modern.ui.screens.base.qr_enter_item_name_screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState
import ru.velrefen.utils.UiText

/**
 * The screen that edits one field of a payment QR: its title, the field's label and whether the
 * typed value was refused.
 */
@Parcelize
data class QrEnterItemNameScreenState(
    val screenTitle: UiText = UiText.DynamicString(""),
    val itemNameLabel: UiText = UiText.DynamicString(""),
    val isItemNameWrong: Boolean = false,
    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone
) : BaseComposeScreenState, Parcelable
