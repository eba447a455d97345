/*
 * Gives the QR payment scan destination its route and two string keys.
 */
package ru.velrefen.modern.ui.navigation

object QrScanPaymentScreen: Destination {
    override val route: String
        get() = "qrScanPaymentScreen"

    /**
     * The value qrScanResult differs from QrEnterItemNameScreen.QR_DATA_STRING, so the two
     * constants are not interchangeable.
     */
    const val QR_DATA_STRING = "qrScanResult"
    const val QR_DATA_STRING_RESTORED = "qrDataStringRestored"
}
