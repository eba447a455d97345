/*
 * Returns the given creation date unchanged, or, when it is null, the current date moved back
 * three years and formatted.
 */
package ru.velrefen.modern.domain.usecase.payments

import java.util.Calendar

class GetUserCreationDateUseCase(
    private val dateProvider: DateProvider,
    private val dateFormatter: DateFormatter
) {

    fun getDate(creationDate: String?): String {
        return creationDate ?: run {
            val date = dateProvider.getCurrentDate()
            date.add(Calendar.YEAR, -3)
            dateFormatter.format(date.time)
        }
    }
}
