package ru.velrefen.domain.models.request

import ru.velrefen.domain.models.login.SecondFactorAuthType

data class FactorRequest(
    var factorType: SecondFactorAuthType? = null
)
