/*
 * Builds a suspend side-effect collector that passes each InvoicePayCardScreenSideEffect to
 * handleSideEffect, using the activity as both activity and context.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.fragment.app.FragmentActivity
import ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.InvoicePayCardScreenSideEffect

internal fun FragmentActivity.invoicePayCardSideEffectHandler(): suspend (InvoicePayCardScreenSideEffect) -> Unit =
    {
        handleSideEffect(activity = this, context = this, sideEffect = it)
    }
