package ru.velrefen.app.screens.requests.new_request

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.fragment.app.FragmentActivity
import java.util.Calendar
import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.modern.helpers.DatesHelper

/**
 * The date picker of a booking: it opens on the first bookable day and allows the span from the
 * first to the last one.
 */
object DatePickerDialogHelper {

    @JvmStatic
    fun showDatePicker(
        activity: FragmentActivity,
        datesTimeSlots: List<DatesTimeSlot>,
        onDateSet: (view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) -> Unit
    ) {
        val dates = datesTimeSlots.mapNotNull { slot -> slot.date?.let { DatesHelper.initDates(it) } }.sorted()
        val start = Calendar.getInstance().apply { dates.firstOrNull()?.let { time = it } }
        val dialog = DatePickerDialog(
            activity,
            { view, year, month, day -> onDateSet(view, year, month, day) },
            start.get(Calendar.YEAR),
            start.get(Calendar.MONTH),
            start.get(Calendar.DAY_OF_MONTH)
        )
        dates.firstOrNull()?.let { dialog.datePicker.minDate = it.time }
        dates.lastOrNull()?.let { dialog.datePicker.maxDate = it.time }
        dialog.show()
    }
}
