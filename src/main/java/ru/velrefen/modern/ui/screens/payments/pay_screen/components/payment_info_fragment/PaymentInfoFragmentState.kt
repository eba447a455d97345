/*
 * Models a payment info fragment as either Loading or Loaded, and makes both states parcelable.
 * Loaded carries five string values for the sum, the commission and the total, each defaulting to
 * empty. Loaded writes its strings in a fixed order and reads them back in that same order.
 * Loading writes one int, which its creator reads before returning the singleton.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen.components.payment_info_fragment

import android.os.Parcel
import android.os.Parcelable

sealed class PaymentInfoFragmentState : Parcelable {
    data class Loaded(
        val sum: String = "",
        val commissionPercentage: String = "",
        val commission: String = "",
        val minCommission: String = "",
        val totalSum: String = ""
    ) : PaymentInfoFragmentState() {
        /**
         * The arguments follow the writeToParcel order: sum, commissionPercentage, commission,
         * minCommission, totalSum. Reordering either side silently swaps fields, and any null
         * string throws.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sum)
            parcel.writeString(commissionPercentage)
            parcel.writeString(commission)
            parcel.writeString(minCommission)
            parcel.writeString(totalSum)
        }

        companion object CREATOR : Parcelable.Creator<Loaded> {
            override fun createFromParcel(parcel: Parcel): Loaded {
                return Loaded(parcel)
            }

            override fun newArray(size: Int): Array<Loaded?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Loading : PaymentInfoFragmentState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Loading> {
            // Reads the marker int so the parcel position matches what writeToParcel advanced.
            override fun createFromParcel(parcel: Parcel): Loading {
                parcel.readInt()
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }
    }
}
