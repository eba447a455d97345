/*
 * Shows a full-screen month and year picker from a third-party calendar component, centered on a
 * tinted backdrop. The caller's two callbacks are wired into the component's listener: a confirmed
 * date goes to onSuccess and a cancellation goes to onCanceled. The picker keeps no state of its
 * own, so the caller decides when to remove it.
 */
package ru.velrefen.modern.ui.components.pickers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dt.composedatepicker.ComposeCalendar
import com.dt.composedatepicker.SelectDateListener
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ru.velrefen.R
import ru.velrefen.data.LocalRepository
import ru.velrefen.modern.ui.theme.ColorVelrefen

@Composable
fun MonthYearPicker(
    onSuccess: (Date) -> Unit,
    onCanceled: () -> Unit,
) {
    // Starts from the current moment, so only the year and month are replaced below, while the day
    // of month and the time of day stay as they are now. The result becomes the default date.
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.YEAR, 2099)
    calendar.set(Calendar.MONTH, 12)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorVelrefen.basicOnBgSecondary),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            contentAlignment = Alignment.Center,
        ) {
            ComposeCalendar(
                defaultDate = calendar.time,
                locale = Locale(LocalRepository.getCurrentLocale()),
                headerTitle = stringResource(R.string.picker_month_year_title),
                okButtonText = stringResource(R.string.ok),
                cancelButtonText = stringResource(R.string.cancel),
                selectColor = ColorVelrefen.basicBgAccent,
                triggerListener = object : SelectDateListener {
                    override fun onDateSelected(date: Date) {
                        onSuccess.invoke(date)
                    }

                    override fun onCanceled() {
                        onCanceled.invoke()
                    }
                })
        }
    }
}
