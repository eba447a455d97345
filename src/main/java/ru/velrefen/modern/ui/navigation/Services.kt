/*
 * Gives the services destination its route and three string keys, including a current service id.
 */
package ru.velrefen.modern.ui.navigation

object Services: Destination {
    override val route: String
        get() = "services"

    /**
     * Named in lower camel case, unlike the other constants; its value is searchText.
     */
    const val searchText = "searchText"
    const val CURRENT_SERVICE_ID = "currentServiceId"
    const val CONFIGURATION_ITEM_ID = "configurationItemId"
}
