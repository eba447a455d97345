/*
 * Registration details of a new tenant: contacts, password, full name and personal account number.
 */
package ru.velrefen.domain.models

data class RegisterTenantInfo(
    var phone: String? = null,
    var email: String? = null,
    var password: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var middleName: String? = null,
    var accountNumber: String? = null
)
