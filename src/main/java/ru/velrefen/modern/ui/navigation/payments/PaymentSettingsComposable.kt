/*
 * Builds the payment settings destination. It reads the payment info and configuration item id
 * from the back stack entry's arguments, gets a Hilt view model and starts it through
 * LaunchedEffect. View model side effects go to the shared handler together with the host
 * activity. The collected state drives PaymentSettingsScreen, and the screen's events go back to
 * the view model.
 */
package ru.velrefen.modern.ui.navigation.payments

import android.os.Build
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.ui.screens.payments.payment_settings.PaymentSettingsScreen
import ru.velrefen.modern.ui.screens.payments.payment_settings.PaymentSettingsScreenViewModel

internal class PaymentSettingsComposable(
    private val navController: NavHostController,
) {
    @Composable
    fun AnimatedContentScope.PaymentSettingsComposable(
        backStackEntry: NavBackStackEntry,
    ) {
        // On API 33 (TIRAMISU) and up, the parcelable is looked up by class; below that, the
        // deprecated untyped form is used with a safe cast. Both give null when the key or the
        // arguments are missing.
        val info = backStackEntry.arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("paymentInfo", PaymentInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("paymentInfo") as? PaymentInfo
            }
        }

        // Bundle.getLong returns 0 for an absent key, so this is null only when the entry has no
        // arguments at all.
        val configurationItemId = backStackEntry.arguments?.getLong("configurationItemId")

        val screenViewModel = hiltViewModel<PaymentSettingsScreenViewModel>()

        // Keyed on the view model, so init runs once per view model instance and not on every
        // recomposition.
        LaunchedEffect(screenViewModel) {
            screenViewModel.init(
                navController = navController,
                paymentInfo = info,
                configurationItemId = configurationItemId,
            )
        }

        // The screen's Logout goes to the host activity, as on the other payment screens.
        val activity = LocalContext.current as? FragmentActivity
        // When the context is not a FragmentActivity, activity is null, and that null is what gets
        // passed as both activity and context.
        screenViewModel.collectSideEffect { handleSideEffect(activity, context = activity, sideEffect = it) }
        val state by screenViewModel.collectAsState()

        PaymentSettingsScreen(
            state = state,
            onEvent = screenViewModel::onEvent,
        )
    }
}
