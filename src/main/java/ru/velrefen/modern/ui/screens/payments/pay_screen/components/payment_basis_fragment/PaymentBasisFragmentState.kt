/*
 * Models the three states of a payment basis fragment, each parcelable: Loaded with a service
 * name, Loading, and Gone. Loaded writes its single string and reads it back. The two singleton
 * states each write a marker int. Their creators read that int back and return the same object, so
 * restoring never creates a second instance.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen.components.payment_basis_fragment

import android.os.Parcel
import android.os.Parcelable

sealed class PaymentBasisFragmentState: Parcelable {
    data class Loaded(val serviceName: String) : PaymentBasisFragmentState() {
        /**
         * Reads the string that writeToParcel wrote. If the parcel holds null there, the not-null
         * assertion throws.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!)

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(serviceName)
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

    object Loading : PaymentBasisFragmentState(){
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                parcel.readInt()
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Gone : PaymentBasisFragmentState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Gone> {
            override fun createFromParcel(parcel: Parcel): Gone {
                parcel.readInt()
                return Gone
            }

            override fun newArray(size: Int): Array<Gone?> {
                return arrayOfNulls(size)
            }
        }
    }
}
