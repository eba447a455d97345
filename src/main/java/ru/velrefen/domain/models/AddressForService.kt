/*
 * Holds one service address with its configuration item id as a Parcelable. It is written and read
 * in the same order: a long, then a string.
 */
package ru.velrefen.domain.models

import android.os.Parcel
import android.os.Parcelable

data class AddressForService(
    val configurationItemId: Long,
    val address: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(configurationItemId)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the Parcelable.Creator that Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<AddressForService> {
        override fun createFromParcel(parcel: Parcel): AddressForService {
            return AddressForService(parcel)
        }

        override fun newArray(size: Int): Array<AddressForService?> {
            return arrayOfNulls(size)
        }
    }
}
