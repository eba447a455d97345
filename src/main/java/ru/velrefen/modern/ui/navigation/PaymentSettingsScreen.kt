/*
 * Gives the payment settings destination its route and two string keys, paymentInfo and
 * configurationItemId.
 */
package ru.velrefen.modern.ui.navigation

object PaymentSettingsScreen: Destination {
    override val route: String
        get() = "paymentSettingsScreen"

    const val PAYMENT_INFO = "paymentInfo"
    const val CONFIGURATION_ITEM_ID = "configurationItemId"
}
