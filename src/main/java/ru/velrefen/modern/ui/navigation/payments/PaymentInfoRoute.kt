/*
 * Builds the payment info destination: it reads the configuration item id and payment info from
 * the back stack entry, gets PaymentInfoScreenViewModel from Hilt and initialises it once through
 * PaymentInfoInitEffect. Side effects go to handleSideEffect with the current context as the
 * activity. PaymentInfoScreen receives the payments pager as lazy paging items, the current state
 * and an event handler that forwards to the view model.
 */
package ru.velrefen.modern.ui.navigation.payments

import android.os.Build
import android.os.Parcelable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.ui.screens.payments.payment_info.PaymentInfoScreen
import ru.velrefen.modern.ui.screens.payments.payment_info.PaymentInfoScreenViewModel

class PaymentInfoRoute(
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Read under the configurationItemId key; getLong gives 0 for a missing key, so null only
        // means there is no arguments bundle.
        val configurationItemId = backStackEntry.arguments?.getLong("configurationItemId")
        // getParcelable(String, Class) is only available from API 33.
        val paymentInfo = backStackEntry.arguments?.let { arguments ->
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("paymentInfo", PaymentInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>("paymentInfo") as? PaymentInfo
            }
        }
        val viewModel: PaymentInfoScreenViewModel = hiltViewModel()
        // Keyed on the view model, so a recomposition does not run init again with re-read
        // arguments.
        LaunchedEffect(key1 = viewModel, block = PaymentInfoInitEffect(
            viewModel = viewModel,
            navController = navController,
            configurationItemId = configurationItemId,
            paymentInfo = paymentInfo,
        )::invoke)
        // The screen's Logout goes to the host activity, as on the other payment screens.
        val activity = LocalContext.current as? FragmentActivity
        // activity is null when the composition's context is not a FragmentActivity, and that null
        // is then passed for both parameters.
        viewModel.collectSideEffect { handleSideEffect(activity, context = activity, sideEffect = it) }
        val state = viewModel.collectAsState().value
        PaymentInfoScreen(
            viewModel.getPaymentsPager().collectAsLazyPagingItems(),
            state,
            PaymentInfoEventHandler(viewModel = viewModel),
        )
    }
}
