package ru.velrefen.modern.ui.screens.payments.qr_scan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState
import ru.velrefen.modern.ui.screens.payments.qr_scan.components.QrScanFragmentState

/** State of the QR scan entry screen. */
@Parcelize
data class QrScanScreenState(
    val qrScanFragmentState: QrScanFragmentState = QrScanFragmentState.Loaded(),
    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
) : BaseComposeScreenState, Parcelable
