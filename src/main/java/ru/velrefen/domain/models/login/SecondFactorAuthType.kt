package ru.velrefen.domain.models.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SecondFactorAuthType : Parcelable {
    EMAIL,
    PHONE,
    TOTP
}
