/*
 * Sign-in body: phone, e-mail, password and code, each optional.
 */
package ru.velrefen.domain.models.request

data class TenantLoginData(
    var phone: String? = null,
    var email: String? = null,
    var password: String? = null,
    var code: String? = null
)
