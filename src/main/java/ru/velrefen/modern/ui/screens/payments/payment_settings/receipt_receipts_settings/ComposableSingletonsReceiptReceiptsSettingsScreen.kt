package ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings

import androidx.compose.runtime.Composable
import ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings.components.ReceiptReceiptsSettingsFragmentState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

// Sample content of the screen with events ignored
internal val `lambda-1`: @Composable () -> Unit =
    {
        ReceiptReceiptsSettingsScreen(
            state = ReceiptReceiptsSettingsScreenState(
                receiptsSettingsFragmentState = ReceiptReceiptsSettingsFragmentState.Loaded(
                    receiveReceiptByMail = false,
                    receiptsEmail = "user@mail.example",
                ),
                saveButtonState = ButtonState.Loaded(),
            ),
            onEvent = {},
        )
    }
