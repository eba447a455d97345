/*
 * Gives the new request destination its route and string keys; the first four key values match
 * ServiceInfo and NewKppCreateRequest.
 */
package ru.velrefen.modern.ui.navigation

object NewRequest: Destination {
    override val route: String
        get() = "newRequest"

    const val SERVICE_ID = "serviceId"
    const val SYSTEM_SERVICE_NAME = "systemServiceName"
    const val CONFIGURATION_ITEM_ID = "configurationItemId"
    const val SOURCE = "source"
    /**
     * Unlike every other member here, these two are Long values rather than string keys.
     */
    const val SYSTEM_SERVICE_ID = 6L
    const val VERIFICATION_SERVICE_ID = 5L
    const val SELECTED_DATES_TIME_SLOT = "selectedDatesTimeSlot"
    const val SERVICE_PRODUCT_COUNT = "serviceProductCount"
    const val SELECTED_TIME_SLOT = "selectedTimeSlot"
}
