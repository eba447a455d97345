/*
 * Holds an account's payment settings and makes them Parcelable. writeToParcel writes the fields
 * in a fixed order, and the nested Creator reads them back in that same order.
 */
package ru.velrefen.modern.domain

import android.os.Parcel
import android.os.Parcelable

import ru.velrefen.domain.models.PaymentInfo

data class PaymentType(
    val accountNumber: String,
    val isReceiptSendingByMail: Boolean,
    val isAutoPaymentActivated: Boolean,
    val paymentInfo: PaymentInfo
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountNumber)
        // Booleans are sent as ints, 1 for true and 0 for false. On reading, any nonzero value
        // becomes true.
        dest.writeInt(if (isReceiptSendingByMail) 1 else 0)
        dest.writeInt(if (isAutoPaymentActivated) 1 else 0)
        dest.writeParcelable(paymentInfo, flags)
    }

    class Creator : Parcelable.Creator<PaymentType> {
        override fun createFromParcel(parcel: Parcel): PaymentType {
            // Reads must follow the write order exactly: string, int, int, parcelable. The !!
            // throws if the string or the nested object comes back null.
            return PaymentType(
                accountNumber = parcel.readString()!!,
                isReceiptSendingByMail = parcel.readInt() != 0,
                isAutoPaymentActivated = parcel.readInt() != 0,
                paymentInfo = parcel.readParcelable(PaymentType::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<PaymentType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
