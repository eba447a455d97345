/*
 * Describes everything the new-request screen shows as one value: flags for dynamic-field errors,
 * submit readiness and the debtor message, lists of attached documents, photos and dynamic fields,
 * one sub-state for each form section, and whether each dialog is visible. Because it is a data
 * class with read-only properties, a change to the screen is expressed as a new instance, for
 * example built with copy(). The defaults describe a fresh screen: the sections are Loading, the
 * dialogs are Gone, and the lists are empty. It satisfies BaseComposeScreenState by overriding
 * errorDialogState.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.AttachedFile
import ru.velrefen.domain.models.ObjectDynamicField
import ru.velrefen.modern.ui.components.dialogs.button_list_dialog.ButtonListDialogState
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.components.dialogs.request_success_dialog.RequestSuccessDialogState
import ru.velrefen.modern.ui.components.dialogs.review_dialog.ReviewDialogState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState
import ru.velrefen.modern.ui.screens.requests.components.ServiceNameState
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_address_fragment.CustomerAddressFragmentState
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.description_fragment.DescriptionFragmentState
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.receiver_fragment.ReceiverFragmentState
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.timeslot_fragment.TimeSlotFragmentState
import ru.velrefen.modern.ui.screens.services.components.address_selector.AddressSelectorState
import ru.velrefen.modern.ui.screens.services.service_info.components.TimeSlotSelectorState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.ServiceState

/**
 * Parcelize generates the Parcelable code from the primary-constructor properties, so the state
 * can be written to and restored from a Bundle. This means every property type, including each
 * nested section and dialog state and the element types of the lists, must itself be parcelable,
 * or the generated code will not compile. The receiver and service-name sections default to a
 * newly built instance rather than a Loading value.
 */
@Parcelize
data class NewRequestState(
    val dynamicFieldsFillError : Boolean = false,
    val submitReady: Boolean = false,
    val isDebtorMessageShown : Boolean = false,
    val documentsList : List<AttachedFile> = emptyList(),
    val photoList : List<AttachedFile> = emptyList(),
    val dynamicFieldsList : List<ObjectDynamicField> = emptyList(),
    val customerAddressFragmentState: CustomerAddressFragmentState = CustomerAddressFragmentState.Loading,
    val descriptionFragmentState: DescriptionFragmentState = DescriptionFragmentState.Loading,
    val serviceState: ServiceState = ServiceState.Loading,
    val timeSlotFragmentState: TimeSlotFragmentState = TimeSlotFragmentState.Loading,
    val receiverFragmentState: ReceiverFragmentState = ReceiverFragmentState(),
    val orderButtonState: OrderButtonState = OrderButtonState.Loading,
    val timeSlotSelectorState: TimeSlotSelectorState = TimeSlotSelectorState.Gone,
    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
    val requestSuccessDialogState: RequestSuccessDialogState = RequestSuccessDialogState.Gone,
    val reviewDialogState: ReviewDialogState = ReviewDialogState.Gone,
    val addressSelectorState: AddressSelectorState = AddressSelectorState.Gone,
    val buttonListDialogState: ButtonListDialogState = ButtonListDialogState.Gone,
    val serviceNameState: ServiceNameState = ServiceNameState()
): Parcelable, BaseComposeScreenState {

}
