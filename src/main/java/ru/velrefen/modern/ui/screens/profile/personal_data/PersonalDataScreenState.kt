package ru.velrefen.modern.ui.screens.profile.personal_data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.data.model.User
import ru.velrefen.modern.ui.components.dialogs.DialogState
import ru.velrefen.modern.ui.screens.dashboard.components.WarningMessageState

/** The personal data hub: the user behind its rows, the pending e-mail warning and the sent-letter dialog. */
@Parcelize
data class PersonalDataScreenState(
    val buttonsFragmentState: User? = null,
    val notConfirmedEmailMessageState: WarningMessageState = WarningMessageState.Gone,
    val successDialogState: DialogState = DialogState.Gone,
) : Parcelable
