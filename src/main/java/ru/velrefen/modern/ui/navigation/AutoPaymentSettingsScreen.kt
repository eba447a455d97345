/*
 * Names the auto-payment settings destination by a fixed route string and holds three string keys
 * for the values passed to it.
 */
package ru.velrefen.modern.ui.navigation

object AutoPaymentSettingsScreen: Destination {
    /**
     * A getter that returns the same literal on every read, overriding the route that Destination
     * declares.
     */
    override val route: String
        get() = "autoPaymentSettingsScreen"

    const val CONFIGURATION_ITEM_ID = "configurationItemId"
    const val PAYMENT_INFO = "paymentInfo"
    const val CHECK_PAYMENT_RESULT = "checkPaymentResult"
}
