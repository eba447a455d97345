/*
 * One-off events that the service info view model emits for the screen to act on. They cover
 * opening the image viewer, the new request form, the KPP request form, the invoice success
 * screen, the payment screen or an outside link, and logging out.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.TimeSlot

sealed class ServiceInfoSideEffect {
    data class OpenImageSideEffect(val path: String?) : ServiceInfoSideEffect()

    /**
     * Bundles the service id, the configuration item, the product count, and the optional date
     * slot and time slot for the request form.
     */
    data class OpenNewRequestScreenSideEffect(
        val serviceId: Long,
        val configurationItem: ConfigurationItem,
        val serviceProductCount: Int,
        val selectedDatesTimeSlot: DatesTimeSlot?,
        val selectedTimeSlot: TimeSlot?,
    ) : ServiceInfoSideEffect()

    data class OpenSuccessInvoiceScreenSideEffect(val invoiceId: Long) : ServiceInfoSideEffect()

    data class OpenUrlSideEffect(val link: String) : ServiceInfoSideEffect()

    /**
     * The payment screen needs the payment info and the invoice together, plus the id of the
     * configuration item they belong to.
     */
    data class ShowPayScreenSideEffect(
        val paymentInfo: PaymentInfo,
        val invoice: Invoice,
        val configurationItemId: Long,
    ) : ServiceInfoSideEffect()

    data class OpenKppRequestScreenSideEffect(
        val serviceId: Long,
        val configurationItem: ConfigurationItem,
    ) : ServiceInfoSideEffect()

    data object Logout : ServiceInfoSideEffect()
}
