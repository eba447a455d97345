/*
 * Renders the invoice card-payment screen once with a fully loaded state built by hand, mostly
 * from the shared testInvoice sample.
 */
package ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen

import androidx.compose.runtime.Composable
import ru.velrefen.modern.helpers.testInvoice
import ru.velrefen.modern.ui.screens.base.TopBarState
import ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.components.InvoiceServiceDescriptionState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.utils.UiText

/**
 * Every part of the state is Loaded, so only the filled-in layout appears. Nullable invoice fields
 * fall back to an empty string or list, and the date is a fixed literal.
 */
@Composable
internal fun InvoicePayCardScreenPreviewContent() {
    run {
        // onEvent is a no-op, so pay, receipt and back taps do nothing here.
        InvoicePayCardScreen(
            state = InvoicePayCardScreenState(
                topBarState = TopBarState.Loaded(
                    text = "Service name"
                ),
                payButtonState = ButtonState.Loaded(
                    text = UiText.DynamicString("Pay 10200 P")
                ),
                invoiceServiceDescriptionState = InvoiceServiceDescriptionState.Loaded(
                    fullServiceName = testInvoice.title ?: "",
                    status = testInvoice.status,
                    billNumber = testInvoice.billNumber ?: "",
                    address = testInvoice.itemLocation ?: "",
                    serviceList = testInvoice.billServices ?: emptyList(),
                    total = testInvoice.sum.toString(),
                    date = "24 февраля 2022, 11.00 - 12.00"
                )
            ),
            currencyCode = "RUB",
            onEvent = {}
        )
    }
}
