package ru.velrefen.modern.ui.screens.payments.components

import android.os.Parcel
import android.os.Parcelable

/**
 * The tabs of the payments screen: whether the addresses (summary) tab is shown, and the badge
 * counters of both tabs. Written inline into the screen state's parcel (see PaymentsScreenState).
 */
data class PayScreenTabsState(
    val isAddressesTabShown: Boolean = false,
    val utilitiesBadgeCounter: Long = 0,
    val servicesBadgeCounter: Long = 0,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isAddressesTabShown) 1 else 0)
        parcel.writeLong(utilitiesBadgeCounter)
        parcel.writeLong(servicesBadgeCounter)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PayScreenTabsState> {
        override fun createFromParcel(parcel: Parcel) =
            PayScreenTabsState(parcel.readInt() != 0, parcel.readLong(), parcel.readLong())

        override fun newArray(size: Int): Array<PayScreenTabsState?> = arrayOfNulls(size)
    }
}
