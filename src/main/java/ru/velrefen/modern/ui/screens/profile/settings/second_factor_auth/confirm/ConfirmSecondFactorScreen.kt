/*
 * Wires ConfirmSecondFactorViewModel the same way as the phone screen, except that the factor is
 * passed in. The factor picks the title and goes to init, and the inline error is read from
 * errorText.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import ru.velrefen.R
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialog
import ru.velrefen.modern.ui.screens.profile.settings.components.ConfirmSecondFactorScreenState
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorCodeDialogs
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorCodeScreen

/** Confirms a second factor (e-mail by default) with the code sent to it; success leads back. */
@Composable
fun ConfirmSecondFactorScreen(
    viewModel: ConfirmSecondFactorViewModel,
    @Suppress("UNUSED_PARAMETER") activity: FragmentActivity,
    factor: SecondFactorAuthType,
    backClickCallback: () -> Unit,
    @Suppress("UNUSED_PARAMETER") navController: NavHostController,
) {
    val state = viewModel.collectAsState().value
    // Keyed on the view model only. init gets the factor from the first composition; a later
    // factor for the same view model changes the title but does not call init again.
    LaunchedEffect(viewModel) { viewModel.init(factor) }
    // Only PHONE gets the phone title; every other factor gets the e-mail title. codeLength stays
    // null until the state is Loaded.
    SecondFactorCodeScreen(
        title = stringResource(if (factor == SecondFactorAuthType.PHONE) R.string.second_factor_phone else R.string.second_factor_email),
        hint = null,
        codeLength = (state.secondFactorAuthState as? ConfirmSecondFactorScreenState.Loaded)?.codeLength,
        errorText = state.errorText,
        timerState = state.timerForNextCodeState,
        onCodeComplete = { viewModel.checkConfirmCode(it, backClickCallback) },
        onCodeChanged = { if (state.errorText.isNotEmpty()) viewModel.resetError() },
        onTimerEnd = viewModel::stopTimer,
        onResend = viewModel::sendConfirmationCode,
        onCantReceiveCode = viewModel::onCantReceiveCodeDialog,
        onBack = backClickCallback,
    ) {
        // The can't-receive dialog and the e-mail alert, each passed with the call that hides it.
        SecondFactorCodeDialogs(
            state.cantReceiveCodeDialog, viewModel::hideCantReceiveCodeDialog,
            state.showCheckEmailAlertState, viewModel::hideCheckEmailAlert
        )
        ErrorDialog(state = state.errorDialogState, onDismiss = viewModel::hideErrorDialog)
    }
}
