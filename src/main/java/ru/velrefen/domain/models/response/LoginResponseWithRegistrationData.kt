/*
 * Sign-in tokens together with the phone, e-mail and full name of the user's registration.
 */
package ru.velrefen.domain.models.response

data class LoginResponseWithRegistrationData(
    var token: String? = null,
    var tmpToken: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var middleName: String? = null
)
