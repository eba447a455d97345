package ru.velrefen.modern.ui.screens.dashboard.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.components.cards.WarningMessageType

/** Whether a warning card is shown, of which kind, and with which text (the e-mail, for instance). */
sealed class WarningMessageState : Parcelable {

    @Parcelize
    data object Gone : WarningMessageState()

    @Parcelize
    data class Visible(val type: WarningMessageType, val text: String? = null) : WarningMessageState()
}
