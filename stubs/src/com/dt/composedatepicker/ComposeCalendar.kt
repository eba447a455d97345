/*
 * Stand-in for the month-and-year picker library (com.dt.composedatepicker), which no registry
 * here serves. It shows the header, the month and year of the default date with buttons to step
 * them, and the OK / cancel buttons, and reports the chosen month to the listener.
 */
package com.dt.composedatepicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

interface SelectDateListener {
    fun onDateSelected(date: Date)
    fun onCanceled()
}

@Composable
fun ComposeCalendar(
    defaultDate: Date,
    locale: Locale,
    headerTitle: String,
    okButtonText: String,
    cancelButtonText: String,
    selectColor: Color,
    triggerListener: SelectDateListener,
) {
    var date by remember { mutableStateOf(defaultDate) }
    fun step(field: Int, amount: Int) {
        date = Calendar.getInstance().apply { time = date; add(field, amount) }.time
    }
    Column {
        Text(headerTitle)
        Row(horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = { step(Calendar.MONTH, -1) }) { Text("<", color = selectColor) }
            Text(SimpleDateFormat("LLLL yyyy", locale).format(date))
            TextButton(onClick = { step(Calendar.MONTH, 1) }) { Text(">", color = selectColor) }
        }
        Row {
            TextButton(onClick = { triggerListener.onCanceled() }) { Text(cancelButtonText) }
            TextButton(onClick = { triggerListener.onDateSelected(date) }) { Text(okButtonText, color = selectColor) }
        }
    }
}
