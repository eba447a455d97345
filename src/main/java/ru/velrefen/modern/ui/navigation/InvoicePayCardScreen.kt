/*
 * Gives the invoice card payment destination its route and three string keys.
 */
package ru.velrefen.modern.ui.navigation

object InvoicePayCardScreen: Destination {
    override val route: String
        get() = "invoicePayCardScreen"

    const val INVOICE_ID = "invoiceId"
    /**
     * The value is configurationItem, without the Id suffix that most other destinations use for
     * this key.
     */
    const val CONFIGURATION_ITEM_ID = "configurationItem"
    const val PAYMENT_INFO = "paymentInfo"
}
