/*
 * Body naming which second-factor type the request concerns.
 */
package ru.velrefen.domain.models.request

import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType

data class FactorRequest(
    var factorType: SecondFactorAuthType? = null
)
