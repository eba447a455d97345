package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.camerafragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** State of an intercom camera view: connecting, showing the stream, or failed. */
sealed class IntercomCameraFragmentState : Parcelable {
    @Parcelize
    data object Loading : IntercomCameraFragmentState()

    @Parcelize
    data object Loaded : IntercomCameraFragmentState()

    @Parcelize
    data object Error : IntercomCameraFragmentState()
}
