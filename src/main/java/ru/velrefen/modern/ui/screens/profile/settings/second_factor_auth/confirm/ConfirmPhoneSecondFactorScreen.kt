/*
 * Connects ConfirmPhoneSecondFactorViewModel to the shared code entry screen. State fields feed
 * the screen's inputs, each user action calls one view model method, and the view model's dialogs
 * are drawn in the screen's content slot.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import ru.velrefen.R
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialog
import ru.velrefen.modern.ui.screens.profile.settings.components.ConfirmSecondFactorScreenState
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorCodeDialogs
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorCodeScreen

/** Confirms the phone as a second factor with the code sent by SMS; success leads back. */
@Composable
fun ConfirmPhoneSecondFactorScreen(
    model: ConfirmPhoneSecondFactorViewModel,
    @Suppress("UNUSED_PARAMETER") activity: FragmentActivity,
    goBack: () -> Unit,
    @Suppress("UNUSED_PARAMETER") container: NavHostController,
) {
    // Reading value subscribes this composable to the view model's state, so each new state
    // recomposes the screen.
    val state = model.collectAsState().value
    // Runs init when the screen first enters composition, and again if another model is passed or
    // the screen leaves composition and comes back.
    LaunchedEffect(model) { model.init() }
    // codeLength stays null until the state is Loaded. A reset is asked for only while an error
    // text is shown, so typing with no error sends no call.
    SecondFactorCodeScreen(
        title = stringResource(R.string.second_factor_phone),
        hint = null,
        codeLength = (state.secondFactorAuthState as? ConfirmSecondFactorScreenState.Loaded)?.codeLength,
        errorText = state.errorMessage,
        timerState = state.timerForNextCodeState,
        onCodeComplete = { model.checkConfirmCode(it, goBack) },
        onCodeChanged = { if (state.errorMessage.isNotEmpty()) model.resetError() },
        onTimerEnd = model::stopTimer,
        onResend = model::sendConfirmationCode,
        onCantReceiveCode = model::onCantReceiveCodeDialog,
        onBack = goBack,
    ) {
        // The flags and their hide calls go in pairs: first the can't-receive dialog, then the
        // e-mail alert.
        SecondFactorCodeDialogs(
            state.cantReceiveCodeDialog, model::hideCantReceiveCodeDialog,
            state.showCheckEmailAlertState, model::hideCheckEmailAlert
        )
        ErrorDialog(state = state.errorDialogState, onDismiss = model::hideErrorDialog)
    }
}
