/*
 * Composable for the QR scan destination: it gets a Hilt view model, starts it with the navigation
 * controller, and routes its side effects to the shared handler. It also registers the scanner
 * launcher, whose results return as events. The screen is drawn from the collected state, and user
 * events go back to onEvent.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import ru.velrefen.modern.ui.screens.payments.qr_scan.QrScanScreen
import ru.velrefen.modern.ui.screens.payments.qr_scan.QrScanScreenEvent
import ru.velrefen.modern.ui.screens.payments.qr_scan.QrScanScreenViewModel

internal class QrScanScreenContent(
    private val navController: NavHostController,
    private val activity: FragmentActivity,
    private val fragment: AppFragment,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val model: QrScanScreenViewModel = hiltViewModel()
        // Keyed on the model, so init runs once per view model instance rather than on every
        // recomposition.
        LaunchedEffect(model) { model.init(navController) }
        model.collectSideEffect { effect ->
            handleSideEffect(
                activity,
                fragment,
                activity,
                effect
            )
        }

        // The launcher reference is reassigned on each composition. Only results with code 102
        // become a scan-finished event, and all other results are dropped.
        qrScannnerLauncher =
            rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == 102) {
                    model.onEvent(QrScanScreenEvent.OnQrCodeScanFinished(result))
                }
            }

        QrScanScreen(
            model.collectAsState().value,
            model::onEvent
        )
    }
}
