package ru.velrefen.utils

import android.util.Patterns

enum class EmailValidationResult { VALID, EQUAL_TO_PREVIOUS_EMAIL, WRONG_FORMAT, EMPTY }

enum class PhoneNumberValidationResult { VALID, EQUAL_TO_PREVIOUS_NUMBER, WRONG_FORMAT, EMPTY, WRONG_LENGTH }

/**
 * Input checks of the profile and request forms.
 */
object Validators {
    /** Digits of a phone with its country code 7. */
    private const val PHONE_LENGTH = 11

    /** Russian plate letters (those that look alike in Latin), as typed in either alphabet. */
    private const val PLATE_LETTERS = "АВЕКМНОРСТУХABEKMHOPCTYX"
    private val localPlate = Regex("^[$PLATE_LETTERS]\\d{3}[$PLATE_LETTERS]{2}\\d{2,3}$")
    private val plateChars = Regex("^[$PLATE_LETTERS\\d]+$")

    @JvmStatic
    fun validateEmail(email: String?, previousEmail: String?): EmailValidationResult {
        val value = email?.trim().orEmpty()
        return when {
            value.isEmpty() -> EmailValidationResult.EMPTY
            value.equals(previousEmail?.trim(), ignoreCase = true) -> EmailValidationResult.EQUAL_TO_PREVIOUS_EMAIL
            !Patterns.EMAIL_ADDRESS.matcher(value).matches() -> EmailValidationResult.WRONG_FORMAT
            else -> EmailValidationResult.VALID
        }
    }

    /** The phone as typed ("+7 (900) 123-45-67"); it is compared by its digits. */
    @JvmStatic
    fun validatePhoneNumber(phoneNumber: String?, previousPhoneNumber: String?): PhoneNumberValidationResult {
        val value = phoneNumber?.trim().orEmpty()
        val digits = value.filter { it.isDigit() }
        return when {
            digits.isEmpty() -> PhoneNumberValidationResult.EMPTY
            !value.all { it.isDigit() || it in "+()- " } -> PhoneNumberValidationResult.WRONG_FORMAT
            digits.length != PHONE_LENGTH -> PhoneNumberValidationResult.WRONG_LENGTH
            !digits.startsWith("7") -> PhoneNumberValidationResult.WRONG_FORMAT
            digits == previousPhoneNumber?.filter { it.isDigit() } -> PhoneNumberValidationResult.EQUAL_TO_PREVIOUS_NUMBER
            else -> PhoneNumberValidationResult.VALID
        }
    }

    private fun plate(number: String?) = number.orEmpty().replace(" ", "").uppercase()

    /** A plate of plate letters and digits only. */
    @JvmStatic
    fun validateTransportNumber(number: String?): Boolean = plateChars.matches(plate(number))

    /** A Russian plate: letter, three digits, two letters, a two- or three-digit region ("А123ВС77"). */
    @JvmStatic
    fun validateTransportNumberLocale(number: String?): Boolean = localPlate.matches(plate(number))
}
