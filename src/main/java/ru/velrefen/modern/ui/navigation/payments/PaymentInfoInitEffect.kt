/*
 * Carries the payment info screen's arguments so that PaymentInfoScreenViewModel.init can be
 * launched as a LaunchedEffect block by PaymentInfoRoute.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.ui.screens.payments.payment_info.PaymentInfoScreenViewModel

internal class PaymentInfoInitEffect(
    private val viewModel: PaymentInfoScreenViewModel,
    private val navController: NavHostController,
    private val configurationItemId: Long?,
    private val paymentInfo: PaymentInfo?,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Argument order differs from PayScreenViewModel.init: the controller comes first, then
        // the item id, then the payment info.
        viewModel.init(
            navController,
            configurationItemId,
            paymentInfo,
        )
    }
}
