/*
 * Contact details, name, address, account number and a comment; every field defaults to null.
 */
package ru.velrefen.modern.data.network.dto.registration

data class RequestRegistrationData(
    var phone: String? = null,
    var email: String? = null,
    var name: String? = null,
    var address: String? = null,
    var accountNumber: String? = null,
    var comment: String? = null
)
