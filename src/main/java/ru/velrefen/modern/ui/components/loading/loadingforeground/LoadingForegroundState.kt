package ru.velrefen.modern.ui.components.loading.loadingforeground

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Whether the dimming overlay with the progress indicator covers the screen. */
sealed class LoadingForegroundState : Parcelable {
    @Parcelize
    data object Gone : LoadingForegroundState()

    @Parcelize
    data object Visible : LoadingForegroundState()
}
