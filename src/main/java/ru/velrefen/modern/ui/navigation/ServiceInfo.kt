/*
 * Gives the service info destination its route and four string keys, whose values NewRequest and
 * NewKppCreateRequest repeat.
 */
package ru.velrefen.modern.ui.navigation

object ServiceInfo: Destination {
    override val route: String
        get() = "serviceInfo"

    const val SERVICE_ID = "serviceId"
    const val SYSTEM_SERVICE_NAME = "systemServiceName"
    const val CONFIGURATION_ITEM_ID = "configurationItemId"
    const val SOURCE = "source"
}
