/*
 * Gives the category destination its route and four string keys, including a focused service id
 * alongside the plain service id.
 */
package ru.velrefen.modern.ui.navigation

object Category: Destination {
    override val route: String
        get() = "category"
    const val SERVICE_ID = "serviceId"
    const val FAKE_SERVICE = "fakeService"
    const val CONFIGURATION_ITEM_ID = "configurationItemId"
    const val FOCUSED_SERVICE_ID = "focusedServiceId"
}
