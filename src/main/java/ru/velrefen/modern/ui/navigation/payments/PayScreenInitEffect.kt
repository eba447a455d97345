/*
 * Bundles the pay screen's navigation arguments and NavHostController so that
 * PayScreenViewModel.init can be run as a LaunchedEffect block from PayScreenRoute.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import ru.velrefen.domain.models.AutoPayment
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.ui.screens.payments.pay_screen.PayScreenViewModel

internal class PayScreenInitEffect(
    private val viewModel: PayScreenViewModel,
    private val autoPayment: AutoPayment?,
    private val paymentInfo: PaymentInfo?,
    private val configurationItemId: Long?,
    private val invoice: Invoice?,
    private val navController: NavHostController,
) {

    /**
     * The CoroutineScope parameter lets ::invoke be passed as LaunchedEffect's block; init gets
     * every argument as given, nulls included.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.init(
            autoPayment,
            paymentInfo,
            configurationItemId,
            invoice,
            navController,
        )
    }
}
