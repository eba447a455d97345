/*
 * Builds the invoice card-payment destination. It reads the navigation arguments, gets a Hilt view
 * model and registers the payment widget launcher, then starts initialisation and connects side
 * effects, state and events to InvoicePayCardScreen. Widget results come back through the launcher
 * as OnPaymentResult events, and side effects are handled against the host activity.
 */
package ru.velrefen.modern.ui.navigation.payments

import android.os.Build
import android.os.Parcelable
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.InvoicePayCardScreen
import ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.InvoicePayCardScreenViewModel

@Composable
fun InvoicePayCardRoute(
    navController: NavHostController,
    activity: FragmentActivity,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    // Bundle.getLong returns 0 for a missing key, so this is null only when the entry has no
    // arguments at all.
    val invoiceId: Long? =
        backStackEntry.arguments?.getLong("invoiceId")
    // On API 33 and above the typed overload is used. Older releases use the untyped call, and the
    // safe cast gives null if the stored value is not a PaymentInfo.
    val paymentInfo: PaymentInfo? = backStackEntry.arguments?.let { arguments ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(
                "paymentInfo",
                PaymentInfo::class.java,
            )
        } else {
            arguments.getParcelable<Parcelable?>("paymentInfo") as? PaymentInfo
        }
    }

    // As with invoiceId, a missing key gives 0 rather than null.
    val configurationItem = backStackEntry.arguments?.getLong("configurationItem")

    val viewModel: InvoicePayCardScreenViewModel = hiltViewModel()

    // The remembered launcher is assigned to the shared paymentWidgetLauncher on each composition.
    // Anything launched through it reports its result back to this view model.
    paymentWidgetLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        viewModel.paymentWidgetListener
    )

    // Because the key is the view model, init runs once on entering composition and again only for
    // a different view model instance. Changed arguments alone do not restart it.
    LaunchedEffect(
        key1 = viewModel,
        block = init(
            viewModel = viewModel,
            invoiceId = invoiceId,
            paymentInfo = paymentInfo,
            configurationItem = configurationItem,
            navController = navController
        )
    )

    // Side effects are handed to the host activity's handler while this composable stays in
    // composition.
    viewModel.collectSideEffect(sideEffect = activity.invoicePayCardSideEffectHandler())

    // The delegated state triggers recomposition whenever the view model emits a new state.
    val state by viewModel.collectAsState()

    InvoicePayCardScreen(
        state = state,
        currencyCode = LocalRepository.getCurrencyCode(),
        onEvent = viewModel.invoicePayCardEvents()
    )
}
