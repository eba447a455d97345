/*
 * Holds one immutable snapshot of a service-info screen's state, combining the service, order
 * button, time-slot selector and dialog states with the chosen dates and time slot, and it can be
 * written to a Parcel. A no-argument instance starts with service and button loading, every dialog
 * and the selector gone, and no slot data.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.TimeSlot
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.components.dialogs.request_success_dialog.RequestSuccessDialogState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState
import ru.velrefen.modern.ui.screens.services.service_info.components.TimeSlotSelectorState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.ServiceState

@Parcelize
data class ServiceInfoState(
    val serviceState: ServiceState = ServiceState.Loading,
    val isDebtorMessageShown: Boolean = false,
    val orderButtonState: OrderButtonState = OrderButtonState.Loading,
    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
    val requestSuccessDialogState: RequestSuccessDialogState = RequestSuccessDialogState.Gone,
    val timeSlotSelectorState: TimeSlotSelectorState = TimeSlotSelectorState.Gone,
    val datesTimeSlotList: List<DatesTimeSlot?>? = null,
    val datesTimeSlot: DatesTimeSlot? = null,
    val timeSlot: TimeSlot? = null
) : Parcelable, BaseComposeScreenState
