package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.response.SecondFactorAuthResponse
import ru.velrefen.modern.data.model.User
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType
import ru.velrefen.modern.ui.components.dialogs.DialogState
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState

/**
 * The login methods screen: the user's factors, the pending e-mail, and the factor whose removal
 * or whose contact change is being asked about.
 */
@Parcelize
data class SecondFactorAuthSettingsState(
    val isLoading: Boolean = false,
    val factors: List<SecondFactorAuthResponse>? = null,
    val user: User? = null,
    val notConfirmedEmail: String? = null,
    val resendEmailDialogState: DialogState = DialogState.Gone,
    val factorToDelete: SecondFactorAuthType? = null,
    val factorToEdit: SecondFactorAuthType? = null,
    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
) : Parcelable, BaseComposeScreenState
