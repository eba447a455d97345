/*
 * Provides an activity-result callback that turns each payment widget result into an
 * OnPaymentResult event on the invoice card-payment view model.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.activity.result.ActivityResult
import ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.InvoicePayCardScreenEvent
import ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.InvoicePayCardScreenViewModel

/**
 * The getter builds a new lambda on every read.
 */
internal val InvoicePayCardScreenViewModel.paymentWidgetListener: (ActivityResult) -> Unit
    get() = { result ->
        onEvent(InvoicePayCardScreenEvent.OnPaymentResult(result))
    }
