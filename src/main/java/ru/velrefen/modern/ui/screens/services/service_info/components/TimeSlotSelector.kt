package ru.velrefen.modern.ui.screens.services.service_info.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import ru.velrefen.R
import ru.velrefen.app.screens.requests.new_request.view_holders.DateTimeItem
import ru.velrefen.modern.ui.components.switchers.BottomItemsSelector
import ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoViewModel

/**
 * The times of the chosen day as "from - to"; the picked one becomes the service's time slot and
 * the text of the time field.
 */
@Composable
fun TimeSlotSelector(
    date: DateTimeItem?,
    viewModel: ServiceInfoViewModel,
    selectedDate: MutableState<String>,
    onDismiss: () -> Unit,
) {
    val times = date?.datesTimeSlot?.times.orEmpty()
    val label: (ru.velrefen.domain.models.TimeSlot) -> String = { "${it.from} - ${it.to}" }
    BottomItemsSelector(
        title = stringResource(R.string.time_request),
        items = times.map(label),
        currentItem = selectedDate.value,
        onItemSelect = { text ->
            times.firstOrNull { label(it) == text }?.let {
                viewModel.setSelectTime(it)
                selectedDate.value = text
            }
            onDismiss()
        },
        onCloseClick = onDismiss,
    )
}
