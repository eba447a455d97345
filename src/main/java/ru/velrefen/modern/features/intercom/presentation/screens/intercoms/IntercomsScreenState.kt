/*
 * Holds the intercoms screen's state: the pager's state, the name-edit bottom sheet and the error
 * dialog required by BaseComposeScreenState. The data class is Parcelable, so the whole state can
 * be written to a Parcel.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms

import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.EditIntercomNameBottomSheetState
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.IntercomPagerFragmentState
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState

@Parcelize
data class IntercomsScreenState(
    val intercomPagerFragmentState: @RawValue MutableState<IntercomPagerFragmentState> = mutableStateOf(IntercomPagerFragmentState()),
    val editIntercomNameBottomSheetState: EditIntercomNameBottomSheetState
    = EditIntercomNameBottomSheetState.Gone,
    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone
) : BaseComposeScreenState, Parcelable
