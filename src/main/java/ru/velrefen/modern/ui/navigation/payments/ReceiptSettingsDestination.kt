/*
 * Builds the receipt settings destination: it reads the configuration item id from the back-stack
 * arguments and gets a Hilt view model. It initializes the view model through
 * ReceiptSettingsInitEffect inside a LaunchedEffect keyed on that view model, so init repeats only
 * for a new instance. Side effects go to the shared handleSideEffect with the host activity. State
 * is collected as delegated Compose state, and user events return to the view model via
 * ReceiptSettingsEventHandler.
 */
package ru.velrefen.modern.ui.navigation.payments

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
import ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings.ReceiptReceiptsSettingsScreen
import ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings.ReceiptReceiptsSettingsScreenViewModel

internal class ReceiptSettingsDestination(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // This is null only when the entry has no arguments bundle; a bundle lacking this key
        // yields 0 from getLong instead.
        val configurationItemId = backStackEntry.arguments?.getLong("configurationItemId")

        // create view model
        val viewModel = hiltViewModel<ReceiptReceiptsSettingsScreenViewModel>()

        // init view model
        LaunchedEffect(
            key1 = viewModel,
            block = ReceiptSettingsInitEffect(viewModel, configurationItemId, navController)::invoke
        )

        // Delegated state, so each new state triggers recomposition.
        // The screen's Logout goes to the host activity, as on the other payment screens.
        val activity = LocalContext.current as? FragmentActivity
        // The safe cast gives null when the context is not a FragmentActivity, and that null is
        // then passed as both the activity and the context.
        viewModel.collectSideEffect { handleSideEffect(activity, context = activity, sideEffect = it) }
        val state by viewModel.collectAsState()
        ReceiptReceiptsSettingsScreen(
            state = state,
            onEvent = ReceiptSettingsEventHandler(viewModel)
        )
    }
}
