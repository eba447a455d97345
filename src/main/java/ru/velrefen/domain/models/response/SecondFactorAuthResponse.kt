package ru.velrefen.domain.models.response

import ru.velrefen.domain.models.login.SecondFactorAuthType

data class SecondFactorAuthResponse(
    var factorType: SecondFactorAuthType? = null,
    var value: String? = null,
    var confirmed: Boolean = false
)
