package ru.velrefen.modern.ui.screens.profile.settings.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The code entry of a second-factor confirmation: waiting for the code to be sent, or its length. */
sealed class ConfirmSecondFactorScreenState : Parcelable {
    @Parcelize
    data object Loading : ConfirmSecondFactorScreenState()

    @Parcelize
    data class Loaded(val codeLength: Int) : ConfirmSecondFactorScreenState()
}
