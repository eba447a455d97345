/*
 * One second factor of the user: its type, its value and whether it is confirmed, parcelable via
 * kotlinx.parcelize.
 */
package ru.velrefen.domain.models.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType

@Parcelize
data class SecondFactorAuthResponse(
    var factorType: SecondFactorAuthType? = null,
    var value: String? = null,
    var confirmed: Boolean = false
) : Parcelable
