package ru.velrefen.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import ru.velrefen.R;

/**
 * What is about to be paid: the payment type, the sum (the debt as the backend gives it, signed),
 * whether the payment repeats (auto-payment), the payment system of the terminal and the e-mail
 * for the receipt. Passed to the pay screens through bundles.
 */
public class PaymentInfo implements Parcelable {

    public enum Type {
        UTILITIES(R.string.payment_type_utilities),
        REPAIR(R.string.payment_type_repair),
        UTILITIES_WITH_INSURANCE(R.string.payment_type_utilities_with_insurance),
        BULK_TOTAL_PAYMENT(R.string.payment_type_bulk_total),
        BULK_UTILITIES_PAYMENT(R.string.payment_type_bulk_utilities),
        BULK_REPAIR_PAYMENT(R.string.payment_type_bulk_repair),
        INVOICE(R.string.payment_type_invoice),
        OPEN_REQUISITES(R.string.payment_type_open_requisites),
        /** A service request's bill, as the payment history names it (PaymentInfoScreenViewModel). */
        TICKET(R.string.payment_type_invoice);

        private final int descriptionResId;

        Type(int descriptionResId) {
            this.descriptionResId = descriptionResId;
        }

        public int getDescriptionResId() {
            return descriptionResId;
        }
    }

    public enum PaymentSystem {
        PAYMO,
        RBS,
        SBP
    }

    private Type serviceType;
    private double balance;
    private boolean rebill;
    private PaymentSystem paymentSystem;
    private String email;

    public PaymentInfo() {
    }

    protected PaymentInfo(Parcel in) {
        int type = in.readInt();
        serviceType = type == -1 ? null : Type.values()[type];
        balance = in.readDouble();
        rebill = in.readByte() != 0;
        int system = in.readInt();
        paymentSystem = system == -1 ? null : PaymentSystem.values()[system];
        email = in.readString();
    }

    public Type getServiceType() {
        return serviceType;
    }

    public void setServiceType(Type serviceType) {
        this.serviceType = serviceType;
    }

    /** The sum; set from a Double (rubles) or from a Long. */
    public Number getBalance() {
        return balance;
    }

    public void setBalance(Number balance) {
        this.balance = balance == null ? 0.0 : balance.doubleValue();
    }

    public double getBalanceDouble() {
        return balance;
    }

    public void setBalanceDouble(double balance) {
        this.balance = balance;
    }

    /** The sum without its sign: a debt comes as a negative balance. */
    public Double getAbsoluteBalance() {
        return Math.abs(balance);
    }

    public double getAbsoluteBalanceDouble() {
        return Math.abs(balance);
    }

    public boolean getRebill() {
        return rebill;
    }

    public void setRebill(boolean rebill) {
        this.rebill = rebill;
    }

    public PaymentSystem getPaymentSystem() {
        return paymentSystem;
    }

    public void setPaymentSystem(PaymentSystem paymentSystem) {
        this.paymentSystem = paymentSystem;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(serviceType == null ? -1 : serviceType.ordinal());
        dest.writeDouble(balance);
        dest.writeByte((byte) (rebill ? 1 : 0));
        dest.writeInt(paymentSystem == null ? -1 : paymentSystem.ordinal());
        dest.writeString(email);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentInfo> CREATOR = new Creator<PaymentInfo>() {
        @Override
        public PaymentInfo createFromParcel(Parcel in) {
            return new PaymentInfo(in);
        }

        @Override
        public PaymentInfo[] newArray(int size) {
            return new PaymentInfo[size];
        }
    };
}
