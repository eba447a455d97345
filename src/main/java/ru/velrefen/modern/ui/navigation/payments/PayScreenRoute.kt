/*
 * Builds the pay screen destination: it reads the payment info, auto payment, invoice and
 * configuration item id from the back stack entry, resolves the currency symbol and gets
 * PayScreenViewModel from Hilt. The view model is initialised once through PayScreenInitEffect.
 * Activity results from the payment widget go to the view model's pay result handler, and its side
 * effects go to PayScreenSideEffectHandler. PayScreen renders the current state and sends events
 * back through PayScreenEventHandler.
 */
package ru.velrefen.modern.ui.navigation.payments

import android.os.Build
import android.os.Parcelable
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.R
import ru.velrefen.app.screens._base.AppFragment
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.models.AutoPayment
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.profile.CurrencyType
import ru.velrefen.modern.ui.screens.payments.pay_screen.PayScreen
import ru.velrefen.modern.ui.screens.payments.pay_screen.PayScreenViewModel

/**
 * Holds the host activity and fragment that side-effect handling needs, and the controller that is
 * handed to the view model's init.
 */
class PayScreenRoute(
    private val navController: NavHostController,
    private val activity: FragmentActivity,
    private val fragment: AppFragment,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // getParcelable(String, Class) is only available from API 33.
        val paymentInfo = backStackEntry.arguments?.let { arguments ->
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("paymentInfo", PaymentInfo::class.java)
            } else {
                // Older API levels use the untyped overload, where as? gives null if the value is
                // missing or has another type.
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>("paymentInfo") as? PaymentInfo
            }
        }
        // Bundle.getLong returns 0 when the configurationItem key is absent, so this is null only
        // when the entry has no arguments bundle at all.
        val configurationItemId = backStackEntry.arguments?.getLong("configurationItem")
        val autoPayment = backStackEntry.arguments?.let { arguments ->
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("autoPayment", AutoPayment::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>("autoPayment") as? AutoPayment
            }
        }
        val invoice = backStackEntry.arguments?.let { arguments ->
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("invoice", Invoice::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>("invoice") as? Invoice
            }
        }
        // Looks up the symbol's string resource by the stored currency code; a code with no entry
        // in currencySymbolsMap falls back to locales_currency_ru.
        val currency = stringResource(CurrencyType.currencySymbolsMap[LocalRepository.currencyCode] ?: R.string.locales_currency_ru)
        val viewModel: PayScreenViewModel = hiltViewModel()
        // Kept in the file-level launcher so side-effect handling can start the payment widget.
        paymentWidgetLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = viewModel.payResultHandler(),
        )
        // Keyed on the view model, so init runs once per view model instance; each recomposition
        // builds a new PayScreenInitEffect, but it is not launched unless the key changes.
        LaunchedEffect(
            key1 = viewModel,
            block = PayScreenInitEffect(
                viewModel = viewModel,
                autoPayment = autoPayment,
                paymentInfo = paymentInfo,
                configurationItemId = configurationItemId,
                invoice = invoice,
                navController = navController,
            )::invoke,
        )
        // Each side effect the view model posts is handled while this destination stays composed.
        viewModel.collectSideEffect(
            sideEffect = PayScreenSideEffectHandler(activity = activity, fragment = fragment),
        )
        // State is read on every recomposition, so PayScreen is redrawn whenever the view model's
        // state changes.
        PayScreen(
            viewModel.collectAsState().value,
            currency,
            PayScreenEventHandler(viewModel = viewModel),
        )
    }
}
