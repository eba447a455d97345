/*
 * Holds the data a verification check needs: an account number, an optional account system id, a
 * balance and a receipt-period date. It can be built from registration data or from QR data, and
 * it travels between Android components as a Parcelable. The period is stored as the string
 * DatesHelper.getFormattedServerDate produces and is parsed back into a Date only when asked for.
 * The Parcel constructor and writeToParcel share one field order, so any field added to one must
 * be added to the other at the same position.
 */
package ru.velrefen.domain.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.Date;

import ru.velrefen.modern.data.network.dto.registration.RegistrationData;
import ru.velrefen.modern.helpers.DatesHelper;

public class VerificationData implements Parcelable {

    private String accountSystemId;
    private String accountNumber;
    private Long utilitiesBalance;
    private String date;

    public VerificationData() {
    }

    /**
     * When an AIS account is present, both the id and the number come from it. Otherwise only the
     * manual number is taken and accountSystemId stays null. A missing sum or period leaves that
     * field null, which isVerificationValid and writeToParcel both handle.
     */
    public VerificationData(RegistrationData registrationData) {
        if (registrationData.getAisAccount() != null) {
            this.accountSystemId = registrationData.getAisAccount()
                    .getAccountSystemId();
            this.accountNumber = registrationData.getAisAccount()
                    .getAccountNumber();
        } else {
            // On this branch accountSystemId is left null and is still written to the parcel as a
            // null string.
            this.accountNumber = registrationData.getManualAccountNumber();
        }
        if (registrationData.getSum() != null) {
            this.utilitiesBalance = registrationData.getSum();
        }
        if (registrationData.getReceiptPeriod() != null) {
            this.date = DatesHelper.getFormattedServerDate(
                    registrationData.getReceiptPeriod());
        }
    }

    /**
     * The QR path never sets accountSystemId, so objects built here always carry a null id.
     */
    public VerificationData(QrData qrData) {
        this.accountNumber = qrData.getPersAcc();
        if (qrData.getSum() != null) {
            this.utilitiesBalance = qrData.getSum();
        }
        if (qrData.getPaymPeriodDate() != null) {
            this.date = DatesHelper.getFormattedServerDate(qrData.getPaymPeriodDate());
        }
    }

    /**
     * Must read in the same order writeToParcel writes: two strings, then a presence byte, then
     * the long only when the byte is non-zero, then the date string.
     */
    protected VerificationData(Parcel in) {
        this.accountSystemId = in.readString();
        this.accountNumber = in.readString();
        if (in.readByte() == 0) {
            this.utilitiesBalance = null;
        } else {
            this.utilitiesBalance = in.readLong();
        }
        this.date = in.readString();
    }

    /**
     * Android requires this public static CREATOR field to recreate the object from a Parcel. It
     * routes every entry to the Parcel constructor above.
     */
    public static final Creator<VerificationData> CREATOR = new Creator<VerificationData>() {
        @Override
        public VerificationData createFromParcel(Parcel in) {
            return new VerificationData(in);
        }

        @Override
        public VerificationData[] newArray(int size) {
            return new VerificationData[size];
        }
    };

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setUtilitiesBalance(Long utilitiesBalance) {
        this.utilitiesBalance = utilitiesBalance;
    }

    /**
     * Only the account number and balance are checked; the date plays no part. For example, number
     * "123" with balance 0 is valid, while an empty number with balance 500 is not.
     */
    public boolean isVerificationValid() {
        return !TextUtils.isEmpty(accountNumber) && utilitiesBalance != null;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public Long getUtilitiesBalance() {
        return utilitiesBalance;
    }

    public String getDate() {
        return date;
    }

    /**
     * Parses the stored string on every call rather than caching a Date, so it always reflects the
     * latest setReceiptPeriod.
     */
    public Date getReceiptPeriod() {
        return DatesHelper.convertToDate(date);
    }

    /**
     * The cutoff is now minus four calendar months, keeping the current time of day, and the
     * period must be strictly after it. Calendar clips the day when the month is shorter: on 30
     * June the cutoff becomes the last day of February.
     */
    public boolean isReceiptPeriodValid() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -4);
        return getReceiptPeriod().after(calendar.getTime());
    }

    /**
     * A null argument keeps the previous date instead of clearing it.
     */
    public void setReceiptPeriod(Date receiptPeriod) {
        if (receiptPeriod != null) {
            this.date = DatesHelper.getFormattedServerDate(receiptPeriod);
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountSystemId);
        dest.writeString(this.accountNumber);
        // A presence byte is needed because the balance is a nullable Long, while writeLong takes
        // a primitive.
        if (this.utilitiesBalance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.utilitiesBalance);
        }
        dest.writeString(this.date);
    }
}
