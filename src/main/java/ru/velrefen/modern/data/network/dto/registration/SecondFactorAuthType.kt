package ru.velrefen.modern.data.network.dto.registration

/** The second-factor kinds under the name the profile screens use; the enum itself is the data layer's. */
typealias SecondFactorAuthType = ru.velrefen.domain.models.login.SecondFactorAuthType
