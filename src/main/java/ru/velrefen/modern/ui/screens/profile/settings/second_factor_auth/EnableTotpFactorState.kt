package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState

/** The TOTP enabling screen: the code field's error text ("" for none) and the error dialog. */
@Parcelize
data class EnableTotpFactorState(
    val controlError: String = "",
    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
) : Parcelable, BaseComposeScreenState
