/*
 * Prefixes a phone number with the injected country code, adding no separator or validation.
 */
package ru.velrefen.modern.domain.usecase

class SetPhoneNumberUseCase(
    private val countryCode: String
) {
    operator fun invoke(phoneNumber: String): String {
        return countryCode + phoneNumber
    }
}
