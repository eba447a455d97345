/*
 * Returns an activity-result callback for the pay screen that wraps each result in
 * PayScreenEvent.OnPaymentResult and sends it to onEvent.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.activity.result.ActivityResult
import ru.velrefen.modern.ui.screens.payments.pay_screen.PayScreenEvent
import ru.velrefen.modern.ui.screens.payments.pay_screen.PayScreenViewModel

internal fun PayScreenViewModel.payResultHandler(): (ActivityResult) -> Unit =
    { result ->
        onEvent(PayScreenEvent.OnPaymentResult(result))
    }
