/*
 * Lists every input the QR payment form screen can send to its handler. These are text edits for
 * the form and acceptor fields; opening, closing and picking in the service, address and period
 * pickers; back and pay actions; the payment widget's result; and closing the error dialog. Edits
 * carry the field's new text as typed, and picks carry the chosen item string or a Date.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen

import androidx.activity.result.ActivityResult
import java.util.Date

/**
 * Events that carry a value are plain classes rather than data classes, so two events with the
 * same text are not equal to each other. The events without arguments are data objects.
 */
sealed class QrScanPaymentScreenEvent {
    // the form's fields
    class OnAccountNumberValueChanged(val newValue: String) : QrScanPaymentScreenEvent()
    class OnFirstNameValueChanged(val newValue: String) : QrScanPaymentScreenEvent()
    class OnLastNameValueChanged(val newValue: String) : QrScanPaymentScreenEvent()
    class OnMiddleNameValueChanged(val newValue: String) : QrScanPaymentScreenEvent()
    class OnTotalValueChanged(val newValue: String) : QrScanPaymentScreenEvent()

    // the acceptor's fields
    class OnAcceptorNameValueChanged(val newValue: String) : QrScanPaymentScreenEvent()
    class OnTaxNumberValueChanged(val newValue: String) : QrScanPaymentScreenEvent()
    class OnCheckingAccountNumberValueChanged(val newValue: String) : QrScanPaymentScreenEvent()
    class OnBankNameValueChanged(val newValue: String) : QrScanPaymentScreenEvent()
    class OnCorrespondentAccountNumberValueChanged(val newValue: String) : QrScanPaymentScreenEvent()
    class OnBankIdCodeValueChanged(val newValue: String) : QrScanPaymentScreenEvent()

    // the service picker
    data object OnServiceNameClick : QrScanPaymentScreenEvent()
    data object OnHideServiceItemSelectorClick : QrScanPaymentScreenEvent()
    /**
     * The chosen entry travels as its string, not as its position in the list.
     */
    class OnServiceItemSelectorItemClick(val selectedItem: String) : QrScanPaymentScreenEvent()

    // the address picker
    data object OnAddressNameClick : QrScanPaymentScreenEvent()
    data object OnHideAddressItemSelectorClick : QrScanPaymentScreenEvent()
    class OnAddressItemSelectorItemClick(val selectedItem: String) : QrScanPaymentScreenEvent()

    // the period picker
    data object OnPaymentPeriodClick : QrScanPaymentScreenEvent()
    data object OnHideDatePickerClick : QrScanPaymentScreenEvent()
    /**
     * The picked month and year arrive as a java.util.Date, which also carries a day and a time of
     * day.
     */
    class OnPickMonthYear(val date: Date) : QrScanPaymentScreenEvent()

    data object OnBackPressed : QrScanPaymentScreenEvent()
    /**
     * Pay button tap, sent by the ButtonBase in QrDataFragment.
     */
    data object OnGoToPaymentClick : QrScanPaymentScreenEvent()

    /** The payment widget's answer. */
    class OnPaymentResult(val result: ActivityResult) : QrScanPaymentScreenEvent()
    /**
     * Sent when the error dialog is dismissed.
     */
    data object OnHideErrorDialog : QrScanPaymentScreenEvent()
}
