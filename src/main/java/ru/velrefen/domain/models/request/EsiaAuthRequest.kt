package ru.velrefen.domain.models.request

/** The code and redirect URL the ESIA sign-in returned. */
data class EsiaAuthRequest(
    var code: String? = null,
    var redirectUrl: String? = null
)
