package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The notice to look for the code in the mailbox, shown once a code went by e-mail. */
sealed class ShowCheckEmailAlertState : Parcelable {
    @Parcelize
    data object Gone : ShowCheckEmailAlertState()

    @Parcelize
    data object Visible : ShowCheckEmailAlertState()
}
