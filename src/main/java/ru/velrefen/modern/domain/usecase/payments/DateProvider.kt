/*
 * Supplies the current date as a Calendar, which GetUserCreationDateUseCase then shifts.
 */
package ru.velrefen.modern.domain.usecase.payments

import java.util.Calendar

interface DateProvider {
    fun getCurrentDate(): Calendar
}
