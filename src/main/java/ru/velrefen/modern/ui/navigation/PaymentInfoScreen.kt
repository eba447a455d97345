/*
 * Gives the payment info destination its route and two string keys, paymentInfo and
 * configurationItemId.
 */
package ru.velrefen.modern.ui.navigation

object PaymentInfoScreen: Destination {
    override val route: String
        get() = "paymentInfoScreen"

    const val PAYMENT_INFO = "paymentInfo"
    const val CONFIGURATION_ITEM_ID = "configurationItemId"
}
