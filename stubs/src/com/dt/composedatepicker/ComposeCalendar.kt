// Stand-in for the month-and-year picker of the outside library com.dt.composedatepicker, which
// no registry here serves. Only the members the app calls; a plain Compose picker of its own.
package com.dt.composedatepicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Receives the picked month (its first day) or the cancel. */
interface SelectDateListener {
    fun onDateSelected(date: Date)
    fun onCanceled()
}

/**
 * Month and year picker: arrows change the year and the month, OK reports the first day of the
 * chosen month, never later than defaultDate.
 */
@Composable
fun ComposeCalendar(
    defaultDate: Date,
    locale: Locale,
    headerTitle: String,
    okButtonText: String,
    cancelButtonText: String,
    selectColor: Color,
    triggerListener: SelectDateListener
) {
    val now = remember { Calendar.getInstance() }
    var year by remember { mutableIntStateOf(now.get(Calendar.YEAR)) }
    var month by remember { mutableIntStateOf(now.get(Calendar.MONTH)) }
    val maxDate = remember(defaultDate) { Calendar.getInstance().apply { time = defaultDate } }
    val monthFormat = remember(locale) { SimpleDateFormat("LLLL", locale) }

    fun chosen(y: Int, m: Int): Calendar = Calendar.getInstance().apply {
        clear(); set(y, m, 1)
    }

    fun move(y: Int, m: Int) {
        if (!chosen(y, m).after(maxDate)) { year = y; month = m }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(text = headerTitle)
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { move(year - 1, month) }) { Text("<", color = selectColor) }
            Text(text = year.toString(), modifier = Modifier.weight(1f))
            TextButton(onClick = { move(year + 1, month) }) { Text(">", color = selectColor) }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { if (month == 0) move(year - 1, 11) else move(year, month - 1) }) {
                Text("<", color = selectColor)
            }
            Text(text = monthFormat.format(chosen(year, month).time), modifier = Modifier.weight(1f), color = selectColor)
            TextButton(onClick = { if (month == 11) move(year + 1, 0) else move(year, month + 1) }) {
                Text(">", color = selectColor)
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = { triggerListener.onCanceled() }) { Text(cancelButtonText, color = selectColor) }
            TextButton(onClick = { triggerListener.onDateSelected(chosen(year, month).time) }) {
                Text(okButtonText, color = selectColor)
            }
        }
    }
}
