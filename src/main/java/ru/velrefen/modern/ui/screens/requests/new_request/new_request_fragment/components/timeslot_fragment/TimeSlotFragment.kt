/*
 * Shows the request's date and time slot as two captioned rows, with the strings taken from
 * TimeSlotFragmentState.Loaded as given. It keeps no state of its own: a tap on either row only
 * calls its callback, and any new date or time has to arrive as a new state.
 */
package ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.timeslot_fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.loading.CardLoading
import ru.velrefen.modern.ui.theme.velrefenTypography

/** The booked day (a tap opens the date picker) and time (a tap opens the time selector). */
@Composable
fun TimeSlotFragment(
    modifier: Modifier = Modifier,
    fragmentState: TimeSlotFragmentState,
    onDateSelectorClick: () -> Unit,
    onTimeSelectorClick: () -> Unit,
) {
    // Loading shows a 56 dp placeholder card; Gone draws nothing and takes no space.
    when (fragmentState) {
        is TimeSlotFragmentState.Loading -> CardLoading(modifier = modifier.fillMaxWidth().height(56.dp))
        is TimeSlotFragmentState.Loaded -> Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = stringResource(R.string.request_date), style = velrefenTypography.caption)
            // The whole row is the tap target, not just the text, because the clickable modifier
            // sits on a full-width Text.
            Text(
                modifier = Modifier.fillMaxWidth().clickable(onClick = onDateSelectorClick),
                text = fragmentState.selectedDate,
                style = velrefenTypography.body1,
            )
            Text(text = stringResource(R.string.time_request), style = velrefenTypography.caption)
            // Same shape as the date row; a tap here calls onTimeSelectorClick instead.
            Text(
                modifier = Modifier.fillMaxWidth().clickable(onClick = onTimeSelectorClick),
                text = fragmentState.selectedTimeSlot,
                style = velrefenTypography.body1,
            )
        }
        is TimeSlotFragmentState.Gone -> {}
    }
}
