package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The wait before another code may be asked for: none, or the seconds it lasts. */
sealed class TimerForNextCodeState : Parcelable {
    @Parcelize
    data object Gone : TimerForNextCodeState()

    @Parcelize
    data class Running(val seconds: Long) : TimerForNextCodeState()
}
