/*
 * Composable entry for the QR item-name screen: it reads the QR string and a title id from the
 * navigation arguments and hands them, with the nav controller, to the Hilt view model once per
 * view model. It then renders the screen from the view model's state and sends its events back.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import ru.velrefen.modern.ui.screens.base.qr_enter_item_name_screen.QrEnterItemNameScreenViewModel
import ru.velrefen.modern.ui.screens.base.qr_enter_item_name_screen.QrPaymentEnterServiceScreen

internal class QrEnterItemNameContent(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        animatedScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val viewModel = hiltViewModel<QrEnterItemNameScreenViewModel>()
        val qrDataString = backStackEntry.arguments?.getString("qrDataString") ?: ""
        // The value is -1 only when there are no arguments at all, since Bundle.getInt returns 0
        // for a missing key.
        val screenTitle = backStackEntry.arguments?.getInt("screenTitle") ?: -1
        LaunchedEffect(viewModel) {
            viewModel.init(navController, qrDataString, screenTitle)
        }
        val state = viewModel.collectAsState().value
        QrPaymentEnterServiceScreen(state, viewModel::onEvent)
    }
}
