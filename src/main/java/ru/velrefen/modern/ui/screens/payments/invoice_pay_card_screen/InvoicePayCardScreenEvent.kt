/*
 * Declares every action the invoice card-payment screen can report to its handler, as one closed
 * set of types.
 */
package ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen

import androidx.activity.result.ActivityResult

sealed class InvoicePayCardScreenEvent {
    object OnPayClick : InvoicePayCardScreenEvent()

    object OnReceiptClick : InvoicePayCardScreenEvent()

    /**
     * Holds the ActivityResult returned by a launched activity, including its result code and
     * data.
     */
    class OnPaymentResult(val result: ActivityResult) : InvoicePayCardScreenEvent()

    object OnBackPressed : InvoicePayCardScreenEvent()

    object OnHideErrorDialog : InvoicePayCardScreenEvent()
}
