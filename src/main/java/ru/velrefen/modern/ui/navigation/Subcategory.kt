/*
 * Gives the subcategory destination its route and three string keys: subcategoryName, serviceId
 * and configurationItemId.
 */
package ru.velrefen.modern.ui.navigation

object Subcategory: Destination {
    override val route: String
        get() = "subcategory"

    const val SUBCATEGORY_NAME = "subcategoryName"
    const val SERVICE_ID = "serviceId"
    const val CONFIGURATION_ITEM_ID = "configurationItemId"
}
