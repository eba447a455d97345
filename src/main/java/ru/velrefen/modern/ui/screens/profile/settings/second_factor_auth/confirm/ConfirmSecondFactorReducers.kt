/*
 * Each function is an Orbit reduce step run inside an intent. It copies the current state and
 * changes only the fields it names, so the rest, such as open dialogs, stay as they were. The
 * first eight work on ConfirmSecondFactorState and the last seven on
 * ConfirmPhoneSecondFactorState. The phone set has no step that shows the e-mail alert, and its
 * inline error field is named errorMessage rather than errorText.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.domain.models.response.SendConfirmFactorCodeResponse
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.profile.settings.components.ConfirmSecondFactorScreenState
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.ShowCheckEmailAlertState
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.TimerForNextCodeState

/*
 * The state steps of the two second-factor confirmation view models. A sent code opens the entry
 * with the server's code length and starts the wait before another may be asked for.
 */

/** Used when the server gives no code length. */
internal const val DEFAULT_CODE_LENGTH = 6

/** Used when the server gives no wait before the next code. */
internal const val DEFAULT_RESEND_TIMEOUT_SECONDS = 60L

/**
 * Each value falls back on its own. A null response gives Loaded(6) and Running(60); a response
 * with codeLength 4 and resendTimeout 30 gives Loaded(4) and Running(30). Running replaces any
 * wait already set, so each sent code restarts it.
 */
internal suspend fun SimpleSyntax<ConfirmSecondFactorState, ConfirmSecondFactorSideEffect>.handleSentCodeNotTotpState(
    response: SendConfirmFactorCodeResponse?
) = reduce {
    // Both fields change in one copy, so no state emitted here has one of them without the other.
    state.copy(
        secondFactorAuthState = ConfirmSecondFactorScreenState.Loaded(response?.codeLength ?: DEFAULT_CODE_LENGTH),
        timerForNextCodeState = TimerForNextCodeState.Running(response?.resendTimeout ?: DEFAULT_RESEND_TIMEOUT_SECONDS)
    )
}

/**
 * Shows only the e-mail alert; the code length and the timer are left unchanged.
 */
internal suspend fun SimpleSyntax<ConfirmSecondFactorState, ConfirmSecondFactorSideEffect>.handleSentCodeEmailState(
    @Suppress("UNUSED_PARAMETER") response: SendConfirmFactorCodeResponse?
) = reduce { state.copy(showCheckEmailAlertState = ShowCheckEmailAlertState.Visible) }

internal suspend fun SimpleSyntax<ConfirmSecondFactorState, ConfirmSecondFactorSideEffect>.stopTimerState() =
    reduce { state.copy(timerForNextCodeState = TimerForNextCodeState.Gone) }

internal suspend fun SimpleSyntax<ConfirmSecondFactorState, ConfirmSecondFactorSideEffect>.onCantReceiveCodeDialogState() =
    reduce { state.copy(cantReceiveCodeDialog = true) }

internal suspend fun SimpleSyntax<ConfirmSecondFactorState, ConfirmSecondFactorSideEffect>.hideCantReceiveCodeDialogState() =
    reduce { state.copy(cantReceiveCodeDialog = false) }

internal suspend fun SimpleSyntax<ConfirmSecondFactorState, ConfirmSecondFactorSideEffect>.hideCheckEmailAlertState() =
    reduce { state.copy(showCheckEmailAlertState = ShowCheckEmailAlertState.Gone) }

internal suspend fun SimpleSyntax<ConfirmSecondFactorState, ConfirmSecondFactorSideEffect>.hideErrorDialogState() =
    reduce { state.copy(errorDialogState = ErrorDialogState.Gone) }

/**
 * Empties the inline error text. The error dialog is a separate field, cleared by
 * hideErrorDialogState.
 */
internal suspend fun SimpleSyntax<ConfirmSecondFactorState, ConfirmSecondFactorSideEffect>.resetErrorState() =
    reduce { state.copy(errorText = "") }

/**
 * The phone version of handleSentCodeNotTotpState, with the same defaults and the same restart of
 * the wait.
 */
internal suspend fun SimpleSyntax<ConfirmPhoneSecondFactorState, ConfirmPhoneSecondFactorSideEffect>.sendConfirmationCodeSent(
    response: SendConfirmFactorCodeResponse?
) = reduce {
    state.copy(
        secondFactorAuthState = ConfirmSecondFactorScreenState.Loaded(response?.codeLength ?: DEFAULT_CODE_LENGTH),
        timerForNextCodeState = TimerForNextCodeState.Running(response?.resendTimeout ?: DEFAULT_RESEND_TIMEOUT_SECONDS)
    )
}

internal suspend fun SimpleSyntax<ConfirmPhoneSecondFactorState, ConfirmPhoneSecondFactorSideEffect>.runStopTimer() =
    reduce { state.copy(timerForNextCodeState = TimerForNextCodeState.Gone) }

internal suspend fun SimpleSyntax<ConfirmPhoneSecondFactorState, ConfirmPhoneSecondFactorSideEffect>.runOnCantReceiveCodeDialog() =
    reduce { state.copy(cantReceiveCodeDialog = true) }

internal suspend fun SimpleSyntax<ConfirmPhoneSecondFactorState, ConfirmPhoneSecondFactorSideEffect>.runHideCantReceiveCodeDialog() =
    reduce { state.copy(cantReceiveCodeDialog = false) }

internal suspend fun SimpleSyntax<ConfirmPhoneSecondFactorState, ConfirmPhoneSecondFactorSideEffect>.runHideCheckEmailAlert() =
    reduce { state.copy(showCheckEmailAlertState = ShowCheckEmailAlertState.Gone) }

internal suspend fun SimpleSyntax<ConfirmPhoneSecondFactorState, ConfirmPhoneSecondFactorSideEffect>.runHideErrorDialog() =
    reduce { state.copy(errorDialogState = ErrorDialogState.Gone) }

/**
 * Same as resetErrorState, but on errorMessage.
 */
internal suspend fun SimpleSyntax<ConfirmPhoneSecondFactorState, ConfirmPhoneSecondFactorSideEffect>.runResetError() =
    reduce { state.copy(errorMessage = "") }
