/*
 * Makes an auto-payment record serializable with kotlinx.serialization and passable through
 * Android Parcels using a hand-written writeToParcel and a matching Creator. Both sides must keep
 * the same field order: the flagged id first, then the four strings.
 */
package ru.velrefen.modern.data.network.dto.registration

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class AutoPaymentDto(
    private var id: Int?,
    val nextPayDate: String?,
    val serviceType: String?,
    val status: String?,
    val email: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null id; otherwise 1 is followed by the value.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // The strings follow in the order createFromParcel reads them back.
        parcel.writeString(nextPayDate)
        parcel.writeString(serviceType)
        parcel.writeString(status)
        parcel.writeString(email)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Android finds the creator through a static CREATOR field, which JvmField exposes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AutoPaymentDto> = Creator()
    }

    class Creator : Parcelable.Creator<AutoPaymentDto> {
        override fun createFromParcel(parcel: Parcel): AutoPaymentDto = AutoPaymentDto(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<AutoPaymentDto?> = arrayOfNulls(size)
    }

}
