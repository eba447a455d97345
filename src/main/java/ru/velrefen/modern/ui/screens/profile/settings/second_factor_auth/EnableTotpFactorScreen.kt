/*
 * Adapts the TOTP enabling view model to the shared code entry screen. State comes from the view
 * model through Orbit's collectAsState. A complete code goes to checkConfirmCode together with
 * goBack, and typing while an error shows clears that error. Timer and resend do not apply here,
 * so their callbacks are empty and the resend part stays hidden.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import ru.velrefen.R
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialog
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.DEFAULT_CODE_LENGTH

/**
 * Enabling an authenticator app: the secret key to add to it, then the app's code; success leads
 * back.
 */
@Composable
fun EnableTotpFactorScreen(
    model: EnableTotpFactorViewModel,
    @Suppress("UNUSED_PARAMETER") activity: FragmentActivity,
    secretKey: String?,
    goBack: () -> Unit,
    @Suppress("UNUSED_PARAMETER") container: NavHostController,
) {
    val state = model.collectAsState().value
    // A null secret key leaves only the hint text and two line breaks; the code length is the
    // fixed default.
    SecondFactorCodeScreen(
        title = stringResource(R.string.second_factor_totp),
        hint = stringResource(R.string.second_factor_totp_key) + "\n\n" + secretKey.orEmpty(),
        codeLength = DEFAULT_CODE_LENGTH,
        errorText = state.controlError,
        timerState = null,
        onCodeComplete = { model.checkConfirmCode(it, goBack) },
        onCodeChanged = { if (state.controlError.isNotEmpty()) model.resetError() },
        onTimerEnd = {},
        onResend = {},
        onCantReceiveCode = null,
        onBack = goBack,
    ) {
        ErrorDialog(state = state.errorDialogState, onDismiss = model::hideErrorDialog)
    }
}
