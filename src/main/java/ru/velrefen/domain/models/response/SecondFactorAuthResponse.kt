package ru.velrefen.domain.models.response

import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType

data class SecondFactorAuthResponse(
    var factorType: SecondFactorAuthType? = null,
    var value: String? = null,
    var confirmed: Boolean = false
)
