package ru.velrefen.modern.ui.screens.payments.qr_scan.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class QrScanFragmentState : Parcelable {
    /** The scan entry: the picture with the scan and manual-entry buttons. */
    @Parcelize
    class Loaded : QrScanFragmentState()
}
