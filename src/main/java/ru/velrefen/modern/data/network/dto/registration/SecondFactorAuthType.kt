/*
 * Second-factor kinds, Parcelable so a value can travel in a Bundle.
 */
package ru.velrefen.modern.data.network.dto.registration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SecondFactorAuthType : Parcelable {
    EMAIL,
    PHONE,
    TOTP
}
