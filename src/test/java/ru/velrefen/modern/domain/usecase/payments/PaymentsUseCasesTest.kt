/*
 * Checks three payment use cases in isolation: the sum check, the monthly receipt URL, and the
 * start date of the receipt years. The start date is computed with a fixed clock and formatter.
 */
package ru.velrefen.modern.domain.usecase.payments

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PaymentsUseCasesTest {

    @Test
    fun onlyAPositiveSumCanBePaid() {
        val validation = TotalSumValidationUseCase()

        assertTrue(validation.isValid(0.01))
        assertFalse(validation.isValid(0.0))
        assertFalse(validation.isValid(-150.0))
        assertFalse(validation.isValid(null))
    }

    @Test
    fun monthReceiptUrlNamesTheAccountTheMonthAndTheService() {
        val url = GetReceiptSmorodinaUrlUseCase("https://host.example").getUrl("UTILITIES", "2024-03-01", 42)

        assertEquals("https://host.example/api/api/personal_account/receipts_by_period/42?date=2024-03-01&serviceType=UTILITIES", url)
    }

    @Test
    fun receiptYearsStartThreeYearsBackWhenTheUserHasNoCreationDate() {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        val useCase = GetUserCreationDateUseCase(
            object : DateProvider {
                // Only year, month and day are set. The time of day stays at the current time,
                // which the yyyy-MM-dd format drops.
                override fun getCurrentDate(): Calendar = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 15) }
            },
            object : DateFormatter {
                override fun format(date: java.util.Date): String = format.format(date)
            }
        )

        // With no creation date, the use case goes three years back from the provided day. A given
        // date string comes back unchanged.
        assertEquals("2021-03-15", useCase.getDate(null))
        assertEquals("2019-05-01", useCase.getDate("2019-05-01"))
    }
}
