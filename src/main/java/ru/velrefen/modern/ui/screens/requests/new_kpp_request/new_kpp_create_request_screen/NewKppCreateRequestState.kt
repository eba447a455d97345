/*
 * Holds the whole UI state of a screen for building a pass request: the states of its dialogs,
 * address selector and button, three date strings, permission and validation flags, and the
 * visitor, transport and dynamic-field lists. The class implements Parcelable by hand.
 * writeToParcel writes every field in one fixed order, the Parcel constructor reads them back in
 * that same order, and CREATOR passes the Parcel to that constructor. A new field must be added at
 * the matching position in both the writer and the constructor, or every later field is read
 * wrongly.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import ru.velrefen.domain.models.ObjectDynamicField
import ru.velrefen.modern.data.model.Transport
import ru.velrefen.modern.data.model.Visitor
import ru.velrefen.modern.ui.components.dialogs.button_list_dialog.ButtonListDialogState
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.components.dialogs.request_success_dialog.RequestSuccessDialogState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState
import ru.velrefen.modern.ui.screens.requests.components.ServiceNameState
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_address_fragment.CustomerAddressFragmentState
import ru.velrefen.modern.ui.screens.services.components.address_selector.AddressSelectorState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

/**
 * Every field has a default, so NewKppCreateRequestState() is the opening screen: dialogs and
 * address selector gone, button and customer address loading, empty date strings, all flags false,
 * one blank Visitor and one blank Transport. Because copy() passes references, copies share the
 * same two MutableState objects, so a change through one copy's .value is seen by the others.
 */
data class NewKppCreateRequestState(
    val addressSelectorState: AddressSelectorState = AddressSelectorState.Gone,
    val customerAddressFragmentState: CustomerAddressFragmentState = CustomerAddressFragmentState.Loading,
    val buttonState: ButtonState = ButtonState.Loading,
    val requestSuccessDialogState: RequestSuccessDialogState = RequestSuccessDialogState.Gone,
    val buttonListDialogState: ButtonListDialogState = ButtonListDialogState.Gone,
    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
    val whenDate: String? = "",
    val fromDate: String? = "",
    val toDate: String? = "",
    val isReusablePassAllowed: Boolean = false,
    val isCarPassAllowed: Boolean = false,
    val isMultiUsed: Boolean = false,
    val isDateError: Boolean = false,
    val isVisitorError: Boolean = false,
    val isTransportError: Boolean = false,
    val isDynamicFieldsFillError: Boolean = false,
    val isNewPassNotificationToGuestEnabled: Boolean = false,
    val serviceNameState: ServiceNameState = ServiceNameState(),
    val showVisitorList: List<Visitor> = listOf(Visitor()),
    val showTransportList: MutableState<List<Transport>> = mutableStateOf(listOf(Transport())),
    val showSearchTransportsResult: MutableState<List<Transport>> = mutableStateOf(listOf()),
    val dynamicFieldsList: List<ObjectDynamicField> = listOf(),
) : Parcelable, BaseComposeScreenState {
    /**
     * Reads fields in exactly the order writeToParcel writes them. A different order or count
     * shifts every later read onto the wrong data. Each !! throws if a null was written in that
     * slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(AddressSelectorState::class.java.classLoader)!!,
        parcel.readParcelable(CustomerAddressFragmentState::class.java.classLoader)!!,
        parcel.readParcelable(ButtonState::class.java.classLoader)!!,
        parcel.readParcelable(RequestSuccessDialogState::class.java.classLoader)!!,
        parcel.readParcelable(ButtonListDialogState::class.java.classLoader)!!,
        parcel.readParcelable(ErrorDialogState::class.java.classLoader)!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readParcelable(ServiceNameState::class.java.classLoader)!!,
        ArrayList<Visitor>().also { list ->
            val count = parcel.readInt() // Read the size
            // The list is size-prefixed: if the written count is 2, this loop reads exactly two
            // Visitor parcelables.
            for (i in 0 until count) {
                val visitor = parcel.readParcelable<Visitor>(Visitor::class.java.classLoader)!!
                list.addAll(listOf(visitor))
            }
        },
        parcel.readValue(NewKppCreateRequestState::class.java.classLoader) as MutableState<List<Transport>>,
        parcel.readValue(NewKppCreateRequestState::class.java.classLoader) as MutableState<List<Transport>>,
        ArrayList<ObjectDynamicField?>().also { list ->
            val count = parcel.readInt() // Read the size
            for (i in 0 until count) {
                val objectDynamicField =
                    parcel.readParcelable<ObjectDynamicField>(NewKppCreateRequestState::class.java.classLoader)

                // A null read here is still added, because this list accepts nulls until it is
                // cast to List<ObjectDynamicField>.
                list.addAll(listOf(objectDynamicField))
            }
        } as List<ObjectDynamicField>
    )

    /**
     * The order of writes here is the layout that the Parcel constructor consumes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(addressSelectorState, flags)
        parcel.writeParcelable(customerAddressFragmentState, flags)
        parcel.writeParcelable(buttonState, flags)
        parcel.writeParcelable(requestSuccessDialogState, flags)
        parcel.writeParcelable(buttonListDialogState, flags)
        parcel.writeParcelable(errorDialogState, flags)
        parcel.writeString(whenDate)
        parcel.writeString(fromDate)
        parcel.writeString(toDate)
        // Booleans are stored as 1 or 0 and read back with != 0, so true is written as 1 and read
        // back as true.
        parcel.writeInt(if (isReusablePassAllowed) 1 else 0)
        parcel.writeInt(if (isCarPassAllowed) 1 else 0)
        parcel.writeInt(if (isMultiUsed) 1 else 0)
        parcel.writeInt(if (isDateError) 1 else 0)
        parcel.writeInt(if (isVisitorError) 1 else 0)
        parcel.writeInt(if (isTransportError) 1 else 0)
        parcel.writeInt(if (isDynamicFieldsFillError) 1 else 0)
        parcel.writeInt(if (isNewPassNotificationToGuestEnabled) 1 else 0)
        parcel.writeParcelable(serviceNameState, flags)

        // Write the size of the list
        parcel.writeInt(showVisitorList.size)
        // Write each Visitor object in the list
        showVisitorList.forEach {
            // Each Visitor is written as its own Parcelable after the count, matching the reading
            // loop.
            parcel.writeParcelable(it, flags)
        }
        // Write the MutableState<List<Transport>> objects
        parcel.writeValue(showTransportList)
        // Both MutableState wrappers go through writeValue and are cast back on read, instead of
        // being written item by item like the other lists.
        parcel.writeValue(showSearchTransportsResult)
        // Write the size of the list
        parcel.writeInt(dynamicFieldsList.size)
        // Write each ObjectDynamicField object in the list
        dynamicFieldsList.forEach {
            // This list uses the same count-then-items layout as the visitors. An empty list
            // writes only 0, so the reading loop runs zero times.
            parcel.writeParcelable(it, flags)
        }
    }

    /**
     * Returning 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR produces the static CREATOR field that Android looks up to
     * rebuild Parcelable instances.
     */
    companion object CREATOR : Parcelable.Creator<NewKppCreateRequestState> {
        override fun createFromParcel(parcel: Parcel): NewKppCreateRequestState {
            return NewKppCreateRequestState(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, for the caller to fill.
         */
        override fun newArray(size: Int): Array<NewKppCreateRequestState?> {
            return arrayOfNulls(size)
        }
    }
}
