/*
 * Gives this destination the route qrPaymentEnterServiceScreen and two string keys.
 */
package ru.velrefen.modern.ui.navigation

object QrEnterItemNameScreen: Destination {
    override val route: String
        get() = "qrPaymentEnterServiceScreen"
    const val QR_DATA_STRING = "qrDataString"
    /**
     * The key value is screenTitle, so lookups must use this constant rather than a string built
     * from its name.
     */
    const val QR_DATA_FIELD_TYPE_ID = "screenTitle"
}
