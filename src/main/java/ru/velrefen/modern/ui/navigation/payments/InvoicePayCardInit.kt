/*
 * Wraps the view model's init call in a suspend block so that a LaunchedEffect can run it.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.InvoicePayCardScreenViewModel

/**
 * The arguments are captured when the block is built, but init runs only when the returned block
 * is invoked inside the effect's coroutine.
 */
internal fun init(
    viewModel: InvoicePayCardScreenViewModel,
    invoiceId: Long?,
    paymentInfo: PaymentInfo?,
    configurationItem: Long?,
    navController: NavHostController
): suspend CoroutineScope.() -> Unit = {
    viewModel.init(invoiceId, paymentInfo, configurationItem, navController)
}
