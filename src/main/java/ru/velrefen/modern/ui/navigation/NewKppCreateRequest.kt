/*
 * Gives the Kpp request creation destination its route and four string keys, with the same values
 * as ServiceInfo's keys.
 */
package ru.velrefen.modern.ui.navigation

object NewKppCreateRequest: Destination {
    override val route: String
        get() = "newKppCreateRequest"

    const val SERVICE_ID = "serviceId"
    const val SYSTEM_SERVICE_NAME = "systemServiceName"
    const val CONFIGURATION_ITEM_ID = "configurationItemId"
    const val SOURCE = "source"
}
