package ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen

import androidx.compose.runtime.Composable
import ru.velrefen.modern.helpers.testInvoice
import ru.velrefen.modern.ui.screens.base.TopBarState
import ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.components.InvoiceServiceDescriptionState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.utils.UiText

/**
 * Preview only: onEvent ignores every event, so taps and the back action do nothing here.
 */
@ScreenPreview
@Composable
private fun InvoicePayCardScreenPreview() {
    ModernPreviewTheme() {
        // Nullable invoice fields fall back to empty text or an empty list because the loaded
        // description takes non-null values; the button title and date are fixed strings, not
        // taken from testInvoice.
        InvoicePayCardScreen(
            state = InvoicePayCardScreenState(
                topBarState = TopBarState.Loaded(
                    serviceName = "Service name"
                ),
                buttonState = ButtonState.Loaded(
                    text = UiText.DynamicString("Pay 10200 P")
                ),
                descriptionState = InvoiceServiceDescriptionState.Loaded(
                    serviceName = testInvoice.title,
                    state = testInvoice.status,
                    number = testInvoice.billNumber ?: "",
                    publicAddress = testInvoice.itemLocation ?: "",
                    services = testInvoice.billServices ?: emptyList(),
                    sum = testInvoice.sum.toString(),
                    date = "24 февраля 2022, 11.00 - 12.00"
                )
            ),
            currency = "RUB",
            onEvent = {}
        )
    }
}
