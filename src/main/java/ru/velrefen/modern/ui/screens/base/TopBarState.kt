/*
 * Parcelable top bar state: loading, or loaded with the text to show.
 */
package ru.velrefen.modern.ui.screens.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TopBarState : Parcelable {
    @Parcelize
    object Loading : TopBarState()

    @Parcelize
    data class Loaded(val text: String) : TopBarState()
}
