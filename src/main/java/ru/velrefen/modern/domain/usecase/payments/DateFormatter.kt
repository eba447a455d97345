/*
 * Turns a Date into a string; GetUserCreationDateUseCase uses it.
 */
package ru.velrefen.modern.domain.usecase.payments

import java.util.Date

interface DateFormatter {
    fun format(date: Date): String
}
