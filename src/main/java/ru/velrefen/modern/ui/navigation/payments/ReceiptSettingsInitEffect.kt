/*
 * Wraps the receipt settings view model's init call, with the configuration item id and nav
 * controller, as a suspend call for a LaunchedEffect block.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings.ReceiptReceiptsSettingsScreenViewModel

internal class ReceiptSettingsInitEffect(
    private val viewModel: ReceiptReceiptsSettingsScreenViewModel,
    private val configurationItemId: Long?,
    private val navController: NavHostController,
) {
    /**
     * The CoroutineScope parameter lets the bound reference ::invoke match the block type that
     * LaunchedEffect expects.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.init(configurationItemId, navController)
    }
}
