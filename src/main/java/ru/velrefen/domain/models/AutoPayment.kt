/*
 * Holds one auto-payment setting and carries it between Android components as a Parcelable. The
 * setting is made up of id, status, email, a raw next-pay-date string and a service type. A null
 * id means the record has no server copy yet, and a missing date string makes nextPayDate default
 * to one month from now. copy, equals, hashCode and toString are written by hand and cover all
 * five backing values, including the two private ones. writeToParcel and the parcel constructor
 * must keep the same field order.
 */
package ru.velrefen.domain.models

import android.os.Parcel
import android.os.Parcelable

import java.util.Calendar
import java.util.Date

import ru.velrefen.modern.helpers.DatesHelper

class AutoPayment() : Parcelable {
    var id: Int? = null
    var status: String? = null
    var email: String? = null
    private var nextPayDateString: String? = null
    private var serviceType: String? = null

    /**
     * Only the service type is set, so isExistsOnServer is false and nextPayDate uses the
     * one-month default.
     */
    constructor(serviceType: String?) : this() {
        this.serviceType = serviceType
    }

    constructor(
        id: Int?,
        nextPayDate: String?,
        serviceType: String?,
        status: String?,
        email: String?
    ) : this() {
        this.id = id
        this.nextPayDateString = nextPayDate
        this.serviceType = serviceType
        this.status = status
        this.email = email
    }

    // A leading flag tells whether the nullable id follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The value is recomputed on each read. With no date string, a read on 31 January gives 28 or
     * 29 February at the current time of day, because Calendar.add clamps to the end of the month.
     */
    val nextPayDate: Date
        get() = when (val nextPayDate = nextPayDateString) {
            null -> Calendar.getInstance().apply { this.add(Calendar.MONTH, 1) }.time
            else -> DatesHelper.initDates(nextPayDate)
        }

    val isExistsOnServer: Boolean get() = id != null
    /**
     * The constant is on the left, so a null status gives false instead of throwing.
     */
    val isOn: Boolean get() = AUTO_PAYMENT_STATUS_ON == status

    /**
     * Only components 1, 4 and 5 exist, matching id, status and email in the five-argument
     * constructor. Destructuring that needs component 2 or 3 does not compile.
     */
    operator fun component1(): Int? = id

    operator fun component4(): String? = status

    operator fun component5(): String? = email

    /**
     * The date is carried as its raw string, so a copy with no date keeps the one-month fallback.
     */
    fun copy(
        id: Int? = this.id,
        nextPayDate: String? = this.nextPayDateString,
        serviceType: String? = this.serviceType,
        status: String? = this.status,
        email: String? = this.email
    ): AutoPayment = AutoPayment(id, nextPayDate, serviceType, status, email)

    /**
     * Equality compares the raw date string, not the computed Date, so two entries with null dates
     * are equal even though each nextPayDate read is evaluated afresh.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoPayment) return false

        if (id != other.id) return false
        if (nextPayDateString != other.nextPayDateString) return false
        if (serviceType != other.serviceType) return false
        if (status != other.status) return false
        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        // If every field is null the hash is 0. The hash uses the same fields as equals, so equal
        // objects hash alike.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (nextPayDateString?.hashCode() ?: 0)
        result = 31 * result + (serviceType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AutoPayment{" +
                "id=" + id +
                ", nextPayDate='" + nextPayDateString + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", status='" + status + '\'' +
                ", email='" + email + '\'' +
                '}'
    }

    /**
     * A 0 or 1 flag goes first so the reader knows whether an id int follows. The four strings
     * come next in the order the parcel constructor reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(nextPayDateString)
        parcel.writeString(serviceType)
        parcel.writeString(status)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        var SERVICE_TYPE_UTILITIES: String = "UTILITIES"
        var SERVICE_TYPE_REPAIR: String = "REPAIR"
        var AUTO_PAYMENT_STATUS_ON: String = "WAITING_FOR_RECALCULATION"

        @JvmField
        val CREATOR: Parcelable.Creator<AutoPayment> = object : Parcelable.Creator<AutoPayment> {
            override fun createFromParcel(parcel: Parcel): AutoPayment {
                return AutoPayment(parcel)
            }

            override fun newArray(size: Int): Array<AutoPayment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
