/*
 * New first, last and middle name of the user.
 */
package ru.velrefen.domain.models.request

data class UpdateUserNameRequest(
    var firstName: String? = null,
    var lastName: String? = null,
    var middleName: String? = null
)
