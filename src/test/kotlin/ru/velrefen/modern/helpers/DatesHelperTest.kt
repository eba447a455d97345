package ru.velrefen.modern.helpers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DatesHelperTest {

    @Test
    fun serverDatesAreReadAndWrittenInTheServerForms() {
        val march12 = DatesHelper.getDateTime(2024, 2, 12, 0, 0)

        assertEquals(march12, DatesHelper.initDates("2024-03-12"))
        assertEquals(march12, DatesHelper.initDates("2024-03-12T00:00:00"))
        assertNull(DatesHelper.initDates("12 March"))
        assertEquals("2024-03-12", DatesHelper.getFormattedServerDate(march12))
        assertEquals("2024-03-12", DatesHelper.getSimple(2024, 2, 12))
        assertEquals("2024-03-01", DatesHelper.getDateForRequestDetail(march12))
        assertEquals("03.2024", DatesHelper.getFormattedMonthWithYearForReceipt(march12))
    }
}
