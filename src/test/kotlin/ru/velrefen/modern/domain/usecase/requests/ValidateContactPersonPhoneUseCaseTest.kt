/*
 * Checks that the phone validator accepts exactly eleven characters and rejects shorter, longer,
 * empty and null input.
 */
package ru.velrefen.modern.domain.usecase.requests

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidateContactPersonPhoneUseCaseTest {

    private val validate = ValidateContactPersonPhoneUseCase()

    @Test
    fun theReceiversPhoneMustHaveElevenCharacters() {
        assertTrue(validate("79001234567"))
        assertFalse(validate("7900123456"))
        assertFalse(validate("790012345678"))
        // Empty and null return false rather than throwing.
        assertFalse(validate(""))
        assertFalse(validate(null))
    }
}
