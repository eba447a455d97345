package ru.velrefen.modern.data.network.dto.registration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the sign-in and registration screens hand on to each other: the phone, and whether the
 * confirmation code was already sent for it.
 */
@Parcelize
class RegistrationData(
    var phone: String? = null,
    var isAlreadySendConfirmCode: Boolean = false
) : Parcelable
