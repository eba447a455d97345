/*
 * Gives the pay destination its route and four string keys, among them invoice and autoPayment.
 */
package ru.velrefen.modern.ui.navigation

object PayScreen: Destination {
    override val route: String
        get() = "payScreen"
    const val INVOICE = "invoice"
    /**
     * The value is configurationItem, matching InvoicePayCardScreen rather than the
     * configurationItemId used elsewhere.
     */
    const val CONFIGURATION_ITEM_ID = "configurationItem"
    const val AUTO_PAYMENT = "autoPayment"
    const val PAYMENT_INFO = "paymentInfo"
}
