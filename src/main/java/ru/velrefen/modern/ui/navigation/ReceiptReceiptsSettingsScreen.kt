/*
 * Gives the receipts settings destination its route and one key, configurationItemId.
 */
package ru.velrefen.modern.ui.navigation

object ReceiptReceiptsSettingsScreen: Destination {
    override val route: String
        get() = "receiptReceiptsSettingsScreen"

    const val CONFIGURATION_ITEM_ID = "configurationItemId"
}
