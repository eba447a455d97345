package ru.velrefen.domain.models.login

import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType

/** Confirms a second factor: its type and the code the user received. */
data class FactorLoginData(
    var factorType: SecondFactorAuthType? = null,
    var factorCode: String? = null
)
