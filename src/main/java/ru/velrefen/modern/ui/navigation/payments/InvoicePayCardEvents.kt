/*
 * Turns the invoice card-payment view model into a plain event callback. The screen can then
 * forward every InvoicePayCardScreenEvent straight to onEvent.
 */
package ru.velrefen.modern.ui.navigation.payments

import ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.InvoicePayCardScreenEvent
import ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.InvoicePayCardScreenViewModel

internal fun InvoicePayCardScreenViewModel.invoicePayCardEvents(): (InvoicePayCardScreenEvent) -> Unit =
    {
        onEvent(it)
    }
