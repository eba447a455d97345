/*
 * Holds the whole payments screen's UI state as one immutable value and flattens it into an
 * Android Parcel so it can be saved and restored. writeToParcel stores three booleans as ints and
 * the tab state inline, then writes each other sub-state with writeParcelable. The secondary
 * constructor reads them back in the same sequence, and CREATOR sends the platform's restore calls
 * to that constructor. Any new field must be added at matching positions in both places.
 */
package ru.velrefen.modern.ui.screens.payments

import android.os.Parcel
import android.os.Parcelable
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState
import ru.velrefen.modern.ui.screens.dashboard.components.payments.SummaryPaymentsState
import ru.velrefen.modern.ui.screens.payments.components.PayScreenTabsState
import ru.velrefen.modern.ui.screens.payments.components.addresses_tab.DebtsFragmentState
import ru.velrefen.modern.ui.screens.payments.components.services_tab.FilterChipsState
import ru.velrefen.modern.ui.screens.payments.components.services_tab.ServicesTabState
import ru.velrefen.modern.ui.screens.services.components.address_selector.AddressSelectorState

/**
 * The defaults describe a freshly opened screen: tabs and calendar hidden, QR payment allowed,
 * every loadable section in Loading, and the address selector and error dialog Gone. Because this
 * is a data class, updates are made with copy.
 */
data class PaymentsScreenState(
    val isTabsShown: Boolean = false,
    val tabsState: PayScreenTabsState = PayScreenTabsState(),
    val isQrPaymentAvailable: Boolean = true,
    val isCalendarShown: Boolean = false,
    val summaryFragmentState: SummaryPaymentsState = SummaryPaymentsState.Loading,
    val utilitiesFilterChipsState: FilterChipsState = FilterChipsState.Loading,
    val servicesFilterChipsState: FilterChipsState = FilterChipsState.Loading,
    val servicesTabState: ServicesTabState = ServicesTabState.Loading,
    val debtsFragmentState: DebtsFragmentState = DebtsFragmentState.Loading,
    val addressSelectorState: AddressSelectorState = AddressSelectorState.Gone,
    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
) : BaseComposeScreenState, Parcelable {

    // Reads the fields in the same order as writeToParcel writes them
    constructor(parcel: Parcel) :
            this(
                parcel.readInt() != 0,
                PayScreenTabsState.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                summaryFragmentState = parcel.readParcelable<SummaryPaymentsState>(PaymentsScreenState::class.java.classLoader)!!,
                utilitiesFilterChipsState = parcel.readParcelable<FilterChipsState>(PaymentsScreenState::class.java.classLoader)!!,
                servicesFilterChipsState = parcel.readParcelable<FilterChipsState>(PaymentsScreenState::class.java.classLoader)!!,
                servicesTabState = parcel.readParcelable<ServicesTabState>(PaymentsScreenState::class.java.classLoader)!!,
                debtsFragmentState = parcel.readParcelable<DebtsFragmentState>(PaymentsScreenState::class.java.classLoader)!!,
                addressSelectorState = parcel.readParcelable<AddressSelectorState>(PaymentsScreenState::class.java.classLoader)!!,
                errorDialogState = parcel.readParcelable<ErrorDialogState>(PaymentsScreenState::class.java.classLoader)!!,
            )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if (isTabsShown) 1 else 0)
        // The tab state is written inline without a class name, so the constructor must read it
        // through PayScreenTabsState.CREATOR directly rather than through readParcelable.
        tabsState.writeToParcel(parcel, flags)
        parcel.writeInt(if (isQrPaymentAvailable) 1 else 0)
        parcel.writeInt(if (isCalendarShown) 1 else 0)
        // writeParcelable records the concrete class name before the data, which lets
        // readParcelable rebuild the right type, such as Loading or another variant. The
        // constructor's !! makes a null entry fail on restore.
        parcel.writeParcelable(summaryFragmentState, flags)
        parcel.writeParcelable(utilitiesFilterChipsState, flags)
        parcel.writeParcelable(servicesFilterChipsState, flags)
        parcel.writeParcelable(servicesTabState, flags)
        parcel.writeParcelable(debtsFragmentState, flags)
        parcel.writeParcelable(addressSelectorState, flags)
        parcel.writeParcelable(errorDialogState, flags)
    }

    /**
     * Returns 0, flagging no special objects such as file descriptors in the flattened form.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentsScreenState> {

        override fun createFromParcel(parcel: Parcel): PaymentsScreenState {
            return PaymentsScreenState(parcel)
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<PaymentsScreenState?> {
            return arrayOfNulls(size)
        }
    }
}
