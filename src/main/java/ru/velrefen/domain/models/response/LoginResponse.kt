package ru.velrefen.domain.models.response

/** Tokens of a sign-in step: the session token, or a temporary one when a second factor follows. */
data class LoginResponse(
    var token: String? = null,
    var tmpToken: String? = null,
    var factors: List<SecondFactorAuthResponse>? = null
)
