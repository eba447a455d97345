package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.camerastatusbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Status of an intercom camera shown above its video. */
sealed class CameraStatusBoxState : Parcelable {
    @Parcelize
    data object Loading : CameraStatusBoxState()

    @Parcelize
    data object Loaded : CameraStatusBoxState()

    @Parcelize
    data object Error : CameraStatusBoxState()
}
