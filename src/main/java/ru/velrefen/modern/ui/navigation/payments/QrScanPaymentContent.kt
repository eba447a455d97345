/*
 * Composable entry for the QR scan payment screen. It takes the QR data from the saved-state
 * handle and falls back to the navigation argument. It registers an activity-result launcher whose
 * results go to the view model and reruns init whenever that data changes. View-model side effects
 * go to a handler built from the activity and fragment, and the state is rendered while UI events
 * go back to the view model.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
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
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.QrScanPaymentScreen
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.QrScanPaymentScreenViewModel

internal class QrScanPaymentContent(
    private val navController: NavHostController,
    private val activity: FragmentActivity,
    private val fragment: AppFragment,
) {
    @Composable
    operator fun invoke(
        animatedScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val viewModel = hiltViewModel<QrScanPaymentScreenViewModel>()
        // The form as the field screen wrote it back wins over the scanned argument
        val qrDataString = backStackEntry.savedStateHandle.get<String>("qrDataStringRestored")
            ?: backStackEntry.arguments?.getString("qrScanResult")
        // Each result from the launched activity goes to a new QrPaymentResultHandler wrapping
        // this view model.
        paymentWidgetLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            QrPaymentResultHandler(viewModel)(result)
        }

        // Keyed on the view model and qrDataString: init runs again when the field screen wrote
        // the form back.
        LaunchedEffect(viewModel, qrDataString) {
            viewModel.init(navController, qrDataString)
        }
        // Side effects are collected for as long as this composable stays in composition, each
        // handled with the host activity and fragment.
        viewModel.collectSideEffect(
            sideEffect = QrPaymentSideEffectHandler(activity, fragment)
        )
        val state = viewModel.collectAsState().value
        QrScanPaymentScreen(state, viewModel::onEvent)
    }
}
