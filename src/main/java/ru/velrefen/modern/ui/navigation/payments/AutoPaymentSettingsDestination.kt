/*
 * Builds the auto-payment settings destination: it reads a configuration item id, an optional
 * PaymentInfo and a payment-check result from the back-stack entry's arguments, then gets a
 * Hilt-scoped view model. AutoPaymentSettingsInit runs inside a LaunchedEffect keyed on that view
 * model, so it runs once per view model instance rather than on each recomposition. The screen
 * then renders the view model's current state with the stored currency code. User events go back
 * through AutoPaymentEventHandler, and side effects go to AutoPaymentSideEffectHandler with the
 * host activity and fragment.
 */
package ru.velrefen.modern.ui.navigation.payments

import android.os.Build
import android.os.Parcelable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.app.screens._base.AppFragment
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.AutoPaymentSettingsScreen
import ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.AutoPaymentSettingsScreenViewModel

internal class AutoPaymentSettingsDestination(
    private val navController: NavHostController,
    private val activity: FragmentActivity,
    private val fragment: AppFragment,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // This is null only when the entry has no arguments bundle; a bundle without this key
        // gives 0 from getLong, so init then receives 0 rather than null.
        val configurationItemId = backStackEntry.arguments?.getLong("configurationItemId")
        // typed lookup on API 33+, otherwise a deprecated lookup with a type check
        val paymentInfo = backStackEntry.arguments?.let { arguments ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("paymentInfo", PaymentInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>("paymentInfo") as? PaymentInfo
            }
        }
        // The same rule holds here: a missing key yields 0 from getInt, not null.
        val checkPaymentResult = backStackEntry.arguments?.getInt("checkPaymentResult")

        // create view model
        val viewModel = hiltViewModel<AutoPaymentSettingsScreenViewModel>()

        // init view model
        LaunchedEffect(
            key1 = viewModel,
            block = {
                AutoPaymentSettingsInit(
                    viewModel,
                    navController,
                    configurationItemId,
                    paymentInfo,
                    checkPaymentResult
                )()
            }
        )

        // Reading .value during composition subscribes this composable to the state, so each new
        // state recomposes the screen.
        val state = viewModel.collectAsState().value
        viewModel.collectSideEffect(sideEffect = AutoPaymentSideEffectHandler(activity, fragment))
        // The currency code is read again on every recomposition rather than kept in state, so a
        // changed value appears only once the screen recomposes.
        val currencyCode = LocalRepository.getCurrencyCode()

        AutoPaymentSettingsScreen(
            state = state,
            currencyCode = currencyCode,
            onEvent = AutoPaymentEventHandler(viewModel)
        )
    }
}
