/*
 * Gives the receipts destination its route and the keys paymentInfo and configurationItemId.
 */
package ru.velrefen.modern.ui.navigation

object ReceiptsScreen: Destination {
    override val route: String
        get() = "receiptsScreen"

    const val PAYMENT_INFO = "paymentInfo"
    const val CONFIGURATION_ITEM_ID = "configurationItemId"
}
