package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState
import ru.velrefen.modern.ui.screens.profile.settings.components.ConfirmSecondFactorScreenState
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.ShowCheckEmailAlertState
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.TimerForNextCodeState

/** Confirming the phone as a second factor: the code entry, the server's error text and the dialogs. */
@Parcelize
data class ConfirmPhoneSecondFactorState(
    val errorMessage: String = "",
    val secondFactorAuthState: ConfirmSecondFactorScreenState = ConfirmSecondFactorScreenState.Loading,
    val timerForNextCodeState: TimerForNextCodeState = TimerForNextCodeState.Gone,
    val showCheckEmailAlertState: ShowCheckEmailAlertState = ShowCheckEmailAlertState.Gone,
    val cantReceiveCodeDialog: Boolean = false,
    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
) : Parcelable, BaseComposeScreenState
