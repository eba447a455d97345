/*
 * Closed set of events the pay screen emits besides its state: open the invoice, single-utility or
 * bulk-utilities payment widget, open an offer link, or log out.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.PaymentInfo

sealed class PayScreenSideEffect {
    /**
     * A plain class, not a data class, so two instances with equal fields compare unequal.
     */
    class OpenInvoicePaymentWidget(val paymentInfo: PaymentInfo, val invoice: Invoice, val configurationItemId: Long) :
        PayScreenSideEffect()

    data class OpenSingleUtilitiesPaymentWidget(val paymentInfo: PaymentInfo, val configurationItem: ConfigurationItem) :
        PayScreenSideEffect()

    data class OpenBulkUtilitiesPaymentWidget(val paymentInfo: PaymentInfo) : PayScreenSideEffect()

    class OpenOfferUrl(val text: String, val url: String) : PayScreenSideEffect()

    data object Logout : PayScreenSideEffect()
}
