/*
 * Parcelable state of the calls history screen: the fragment's content state plus the error dialog
 * from BaseComposeScreenState.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.callshistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.callshistory.components.CallsHistoryFragmentState
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState

/**
 * A new state starts with the fragment Loading and no error dialog shown.
 */
@Parcelize
data class CallsHistoryScreenState(
    val callsHistoryFragmentState: CallsHistoryFragmentState
    = CallsHistoryFragmentState.Loading,
    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone
) : BaseComposeScreenState, Parcelable
