/*
 * Shared Compose pieces for entering a second-factor code. SecondFactorCodeScreen keeps the typed
 * digits itself and reports through callbacks: every edit calls onCodeChanged, a newly completed
 * code calls onCodeComplete, and a Running timer counts down locally before calling onTimerEnd.
 * The caller owns the timer state and the dialog flags. SecondFactorCodeDialogs turns two of those
 * flags into informational dialogs, and any dialogs go in the trailing dialogs slot.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import ru.velrefen.R
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.textfields.LabelTextField
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette

/**
 * The code entry the second-factor screens share: a hint, the code field (checked once it has
 * codeLength digits), the wait before another code, the resend button and "can't receive a code".
 * A null timer state hides the resend part (TOTP codes are not sent).
 */
@Composable
internal fun SecondFactorCodeScreen(
    title: String,
    hint: String?,
    codeLength: Int?,
    errorText: String,
    timerState: TimerForNextCodeState?,
    onCodeComplete: (String) -> Unit,
    onCodeChanged: () -> Unit,
    onTimerEnd: () -> Unit,
    onResend: () -> Unit,
    onCantReceiveCode: (() -> Unit)?,
    onBack: () -> Unit,
    dialogs: @Composable () -> Unit,
) {
    // The typed code lives here, not in a view model; rememberSaveable keeps it across
    // configuration changes and process recreation.
    var code by rememberSaveable { mutableStateOf("") }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(title = title, navigationIcon = R.drawable.ic_back, onStartIconClick = onBack, type = AppTopBarType.REGULAR_BAR)
        },
        containerColor = ColorPalette.basicBgPrimary
    ) { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(innerPadding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // A null hint draws nothing above the field.
            hint?.let { Text(text = it, style = velrefenTypography.body1, color = ColorPalette.basicOnBgPrimary) }
            // Each edit drops non-digits and is cut to codeLength before it is stored. With
            // codeLength 6, pasting "12-34 567" stores "123456"; if that differs from the previous
            // code, onCodeComplete is called once, so retyping the same digits does not submit
            // again. onCodeChanged runs on every edit. A null codeLength means no cut and no
            // automatic submit.
            LabelTextField(
                value = code,
                label = stringResource(R.string.second_factor_code),
                errorText = errorText,
                isError = errorText.isNotEmpty(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                onValueChange = { value ->
                    val previous = code
                    code = value.filter { it.isDigit() }.take(codeLength ?: Int.MAX_VALUE)
                    onCodeChanged()
                    if (codeLength != null && code.length == codeLength && code != previous) onCodeComplete(code)
                }
            )
            when (timerState) {
                is TimerForNextCodeState.Running -> {
                    // Seeded from the timer's seconds and keyed on the timer state, so a new
                    // Running value restarts the count, while a configuration change keeps the
                    // seconds left.
                    var secondsLeft by rememberSaveable(timerState) { mutableLongStateOf(timerState.seconds) }
                    // Ticks once a second down to zero, then calls onTimerEnd; with 0 or fewer
                    // seconds it calls onTimerEnd at once. Leaving the Running branch cancels the
                    // loop without calling onTimerEnd, and a new timer state restarts it.
                    LaunchedEffect(timerState) {
                        while (secondsLeft > 0) {
                            delay(1000)
                            secondsLeft--
                        }
                        onTimerEnd()
                    }
                    // The seconds go to the format string as an Int, e.g. 59 after the first tick
                    // of a 60-second timer.
                    Text(
                        text = stringResource(R.string.second_factor_resend_in, secondsLeft.toInt()),
                        style = velrefenTypography.body2,
                        color = ColorPalette.basicOnBgSecondary
                    )
                }

                // Gone replaces the countdown with the resend button.
                TimerForNextCodeState.Gone -> TextButton(onClick = onResend) {
                    Text(text = stringResource(R.string.second_factor_resend_code))
                }

                null -> Unit
            }
            // The can't-receive link is drawn only when a handler is given.
            onCantReceiveCode?.let {
                TextButton(onClick = it) { Text(text = stringResource(R.string.second_factor_cant_receive_code)) }
            }
        }
        // The caller's dialogs are composed after the form, inside the Scaffold content.
        dialogs()
    }
}

/** The dialogs a code screen may show: can't receive the code, check the mailbox. */
@Composable
internal fun SecondFactorCodeDialogs(
    cantReceiveCodeDialog: Boolean,
    onHideCantReceiveCodeDialog: () -> Unit,
    showCheckEmailAlertState: ShowCheckEmailAlertState,
    onHideCheckEmailAlert: () -> Unit,
) {
    // A plain flag drives this one-button dialog; both of its callbacks hide it, so it only
    // informs.
    if (cantReceiveCodeDialog) {
        ru.velrefen.modern.ui.components.dialogs.YesNoDialog(
            title = stringResource(R.string.second_factor_cant_receive_code),
            mainText = stringResource(R.string.second_factor_cant_receive_code_text),
            positiveButtonText = stringResource(R.string.ok),
            negativeButtonText = null,
            onPositiveButtonClick = onHideCantReceiveCodeDialog,
            onNegativeButtonClick = onHideCantReceiveCodeDialog
        )
    }
    // Only the Visible case shows the mailbox notice; either button calls onHideCheckEmailAlert.
    if (showCheckEmailAlertState is ShowCheckEmailAlertState.Visible) {
        ru.velrefen.modern.ui.components.dialogs.YesNoDialog(
            title = stringResource(R.string.edit_email_dialog_title),
            mainText = stringResource(R.string.second_factor_check_email),
            positiveButtonText = stringResource(R.string.ok),
            negativeButtonText = null,
            onPositiveButtonClick = onHideCheckEmailAlert,
            onNegativeButtonClick = onHideCheckEmailAlert
        )
    }
}
