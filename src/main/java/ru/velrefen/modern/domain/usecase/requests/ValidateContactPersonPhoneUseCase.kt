/*
 * Accepts a phone string of exactly 11 characters; its content isn't checked.
 */
package ru.velrefen.modern.domain.usecase.requests

class ValidateContactPersonPhoneUseCase {

    operator fun invoke(phone: String?): Boolean {
        return !phone.isNullOrEmpty() && phone.length == 11
    }
}
