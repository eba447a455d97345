/*
 * Names the QR scan destination by the fixed route qrScanScreen, with no keys.
 */
package ru.velrefen.modern.ui.navigation

object QrScanScreen: Destination {
    override val route: String
        get() = "qrScanScreen"
}
