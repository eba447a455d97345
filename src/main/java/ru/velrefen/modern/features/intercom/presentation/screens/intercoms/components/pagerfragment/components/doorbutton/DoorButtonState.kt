package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.doorbutton

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The open-door button: Closed until tapped, Opening while the request runs, Opened after it. */
sealed class DoorButtonState : Parcelable {
    @Parcelize
    data object Closed : DoorButtonState()

    @Parcelize
    data object Opening : DoorButtonState()

    @Parcelize
    data object Opened : DoorButtonState()
}
