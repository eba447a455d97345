/*
 * Accepts a sum only when it is present and strictly positive.
 */
package ru.velrefen.modern.domain.usecase.payments

class TotalSumValidationUseCase {
    fun isValid(sum: Double?): Boolean {
        return sum != null && sum > 0
    }
}
