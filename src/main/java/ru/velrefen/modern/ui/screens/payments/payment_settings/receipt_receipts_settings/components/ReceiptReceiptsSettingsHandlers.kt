package ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings.components

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings.ReceiptReceiptsSettingsScreenEvent

/** The "by mail" radio: delivery on paper. */
internal fun receiptsByMailHandler(
    onEvent: (ReceiptReceiptsSettingsScreenEvent) -> Unit
): () -> Unit = { onEvent(ReceiptReceiptsSettingsScreenEvent.OnReceiveByMailClicked) }

/** The "by e-mail" radio: delivery to the address; an address typed before is kept. */
internal fun receiptsEmailRadioHandler(
    onEvent: (ReceiptReceiptsSettingsScreenEvent) -> Unit,
    receiptsEmail: MutableState<String>
): () -> Unit = {
    if (receiptsEmail.value.isNotEmpty()) {
        onEvent(ReceiptReceiptsSettingsScreenEvent.OnInputNewEmailValue(receiptsEmail.value))
    }
    onEvent(ReceiptReceiptsSettingsScreenEvent.OnReceiveByEmailClicked)
}

/** Done on the keyboard: hides it and leaves the field. */
internal fun emailKeyboardActionHandler(
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager
): KeyboardActionScope.() -> Unit = {
    keyboardController?.hide()
    focusManager.clearFocus()
}
