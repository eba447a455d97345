/*
 * Company switches read by Gson; the cashback link is stored privately and exposed only through a
 * getter.
 */
package ru.velrefen.domain.models

import com.google.gson.annotations.SerializedName
import ru.velrefen.modern.data.network.dto.registration.AuthMode

/** Settings of the management company that switch parts of the app. */
data class Properties(
    var isRepairActive: Boolean = false,
    @SerializedName("mirCashbackUrl")
    private var mirCashback: String? = null,
    var mobilePayments: Boolean = false,
    var isTariffsEnabled: Boolean = false,
    var isMobileItemInfoUIenable: Boolean = false,
    var isContactPersonActive: Boolean = false,
    var bonusBeforePayServiceUrl: String? = null,
    var authMode: AuthMode? = null
) {
    /**
     * Gson fills mirCashback from the JSON key mirCashbackUrl; this getter is its only public read
     * access.
     */
    fun getMirCashbackUrl(): String? = mirCashback
}
