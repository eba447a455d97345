/*
 * Describes a visitor of a pass request with a hand-written Parcelable, so writeToParcel and
 * CREATOR must keep the same fields in the same order.
 */
package ru.velrefen.modern.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A visitor of a pass request. Written to a parcel as a bare body (no class header), read back
 * with Visitor.CREATOR.
 */
data class Visitor(
    var displayName: String? = null,
    var email: String? = null,
    var passData: PassData? = null,
    var id: Int = 0
) : Parcelable {

    /**
     * An alias of displayName; a null name reads as an empty string.
     */
    var name: String
        get() = displayName.orEmpty()
        set(value) {
            displayName = value
        }

    fun changeId(id: Int) {
        this.id = id
    }

    /**
     * Order must match createFromParcel: name, email, pass, id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(email)
        parcel.writeParcelable(passData, flags)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Visitor> {
        /**
         * Reads in the written order; passData needs PassData's class loader to be recreated.
         */
        override fun createFromParcel(parcel: Parcel): Visitor = Visitor(
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(PassData::class.java.classLoader),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<Visitor?> = arrayOfNulls(size)
    }
}
