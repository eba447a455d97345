/*
 * Composes tappable fields that open the platform date and time pickers over the given activity
 * and pass the picked values to a listener. DateSelector, TimeSelector and DateTimeSelector all
 * draw the same SelectorField and differ only in which pickers open. DateTimeSelector chains the
 * date picker into the time picker. The fields keep no value themselves, so the caller must turn
 * the listener's numbers into the shown string and pass it back.
 */
package ru.velrefen.modern.ui.components.datefields

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.text.format.DateFormat
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import java.util.Calendar
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTextFieldShapes
import ru.velrefen.modern.ui.theme.velrefenTypography

/** Called with the picked date; monthOfYear is zero-based as in Calendar. */
fun interface OnDateSelectListener {
    fun onDateSelect(year: Int, monthOfYear: Int, dayOfMonth: Int)
}

/**
 * Called with the picked time; hours run from 0 to 23, whether the dialog showed 12- or 24-hour
 * time.
 */
fun interface OnTimeSelectListener {
    fun onTimeSelect(hours: Int, minutes: Int)
}

/** Called with the picked date and time; monthOfYear is zero-based as in Calendar. */
fun interface OnDateTimeSelectListener {
    fun onDateTimeSelect(year: Int, monthOfYear: Int, dayOfMonth: Int, hours: Int, minutes: Int)
}

/**
 * A field that shows the chosen value (or the title while there is none) and opens the picker on a
 * tap.
 */
@Composable
private fun SelectorField(value: String, title: String, isError: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = if (isError) ColorVelrefen.statusPrimaryAlert else ColorVelrefen.BasicOnBgStroke,
                shape = velrefenTextFieldShapes.medium
            )
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty value shows the title in the secondary colour instead; any non-empty value,
        // even spaces, is shown as it is.
        Text(
            text = value.ifEmpty { title },
            modifier = Modifier.weight(1f),
            style = velrefenTypography.body1,
            color = if (value.isEmpty()) ColorVelrefen.basicOnBgSecondary else ColorVelrefen.basicOnBgPrimary
        )
        Icon(Icons.Filled.DateRange, contentDescription = null, tint = ColorVelrefen.basicOnBgSecondary)
    }
}

/**
 * Opens the date dialog preset to today; the month passed on is zero-based, so March arrives as 2.
 */
private fun pickDate(activity: FragmentActivity, onPicked: (Int, Int, Int) -> Unit) {
    val now = Calendar.getInstance()
    DatePickerDialog(
        activity,
        { _, year, month, day -> onPicked(year, month, day) },
        now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)
    ).show()
}

/**
 * Opens the time dialog preset to the current time, in 24-hour mode when the device is set to it.
 */
private fun pickTime(activity: FragmentActivity, onPicked: (Int, Int) -> Unit) {
    val now = Calendar.getInstance()
    TimePickerDialog(
        activity,
        { _, hours, minutes -> onPicked(hours, minutes) },
        now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE),
        DateFormat.is24HourFormat(activity)
    ).show()
}

/**
 * Each tap opens a new dialog; the field shows only what the caller passes in date, not the date
 * just picked.
 */
@Composable
fun DateSelector(
    activity: FragmentActivity,
    date: String,
    isError: Boolean,
    title: String,
    onDateSelectListener: OnDateSelectListener
) {
    SelectorField(date, title, isError) {
        pickDate(activity) { y, m, d -> onDateSelectListener.onDateSelect(y, m, d) }
    }
}

@Composable
fun TimeSelector(
    activity: FragmentActivity,
    time: String,
    title: String,
    isError: Boolean,
    onTimeSelectListener: OnTimeSelectListener
) {
    SelectorField(time, title, isError) {
        pickTime(activity) { h, min -> onTimeSelectListener.onTimeSelect(h, min) }
    }
}

/** Asks for the date, then for the time of that date. */
@Composable
fun DateTimeSelector(
    activity: FragmentActivity,
    dateTime: String,
    title: String,
    isError: Boolean,
    onDateTimeSelectListener: OnDateTimeSelectListener
) {
    // The time dialog opens only after a date is set, and the listener is called only once both
    // are set. Cancelling either dialog reports nothing and leaves the field as it was.
    SelectorField(dateTime, title, isError) {
        pickDate(activity) { y, m, d ->
            pickTime(activity) { h, min -> onDateTimeSelectListener.onDateTimeSelect(y, m, d, h, min) }
        }
    }
}
