/*
 * Calls Validators.validateEmail and validatePhoneNumber directly with a new value and the current
 * one, and checks which result each kind of input produces.
 */
package ru.velrefen.modern.ui.screens.profile

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.velrefen.utils.EmailValidationResult
import ru.velrefen.utils.PhoneNumberValidationResult
import ru.velrefen.utils.Validators

/** The checks the e-mail and phone editors run before anything is sent. */
@RunWith(RobolectricTestRunner::class)
class ProfileChecksTest {

    @Test
    fun emailIsCheckedForEmptinessTheSameAddressAndItsFormat() {
        assertEquals(EmailValidationResult.EMPTY, Validators.validateEmail("  ", "old@mail.example"))
        // The address differs from the old one only in letter case and still counts as equal, so
        // the comparison ignores case.
        assertEquals(EmailValidationResult.EQUAL_TO_PREVIOUS_EMAIL, Validators.validateEmail("Old@Mail.example", "old@mail.example"))
        assertEquals(EmailValidationResult.WRONG_FORMAT, Validators.validateEmail("not-an-address", "old@mail.example"))
        assertEquals(EmailValidationResult.VALID, Validators.validateEmail("new@mail.example", "old@mail.example"))
    }

    @Test
    fun phoneIsCheckedForEmptinessFormatLengthAndTheSameNumber() {
        assertEquals(PhoneNumberValidationResult.EMPTY, Validators.validatePhoneNumber("", "79001234567"))
        // Letters in the number give WRONG_FORMAT.
        assertEquals(PhoneNumberValidationResult.WRONG_FORMAT, Validators.validatePhoneNumber("+7 900 abc 45 67", "79001234567"))
        // "+7 900 123" carries 7 digits, fewer than the 11 in the previous number, so the check
        // reports a length error.
        assertEquals(PhoneNumberValidationResult.WRONG_LENGTH, Validators.validatePhoneNumber("+7 900 123", "79001234567"))
        // The digits of this formatted number are 79001234567, the same as the previous number, so
        // spaces, brackets, dashes and the plus sign are dropped before comparing.
        assertEquals(PhoneNumberValidationResult.EQUAL_TO_PREVIOUS_NUMBER, Validators.validatePhoneNumber("+7 (900) 123-45-67", "79001234567"))
        assertEquals(PhoneNumberValidationResult.VALID, Validators.validatePhoneNumber("+7 (900) 765-43-21", "79001234567"))
    }
}
