package ru.velrefen.modern.ui.screens.payments.qr_scan

import androidx.activity.result.ActivityResult

sealed class QrScanScreenEvent {
    data object OnScanQrCodeButtonClick : QrScanScreenEvent()

    /** The scanner's result (its raw value travels in the "qr_code_raw_value" extra). */
    data class OnQrCodeScanFinished(val result: ActivityResult?) : QrScanScreenEvent()

    data object OnBackPressed : QrScanScreenEvent()

    data object OnEnterManuallyButtonClick : QrScanScreenEvent()

    data object OnHideErrorDialog : QrScanScreenEvent()
}
