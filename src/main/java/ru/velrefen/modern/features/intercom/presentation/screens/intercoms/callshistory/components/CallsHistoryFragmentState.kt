package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.callshistory.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.features.intercom.domain.model.Call

/** The calls list of one intercom: loading, or loaded with its calls (newest first). */
sealed class CallsHistoryFragmentState : Parcelable {
    @Parcelize
    data object Loading : CallsHistoryFragmentState()

    @Parcelize
    data class Loaded(val callsList: List<Call>) : CallsHistoryFragmentState()
}
