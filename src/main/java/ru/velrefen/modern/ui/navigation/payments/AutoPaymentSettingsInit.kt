/*
 * Stores the auto-payment settings screen's arguments and passes them to its view model in a
 * single call, made by invoking the instance.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.navigation.NavHostController
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.AutoPaymentSettingsScreenViewModel

/**
 * The three argument values may each be null; they pass through unchanged, so the view model
 * decides what a missing one means.
 */
internal class AutoPaymentSettingsInit(
    private val viewModel: AutoPaymentSettingsScreenViewModel,
    private val navController: NavHostController,
    private val configurationItemId: Long?,
    private val paymentInfo: PaymentInfo?,
    private val checkPaymentResult: Int?,
) {
    // Passes the navigation arguments to the auto-payment settings view model
    operator fun invoke() {
        viewModel.init(navController, configurationItemId, paymentInfo, checkPaymentResult)
    }
}
