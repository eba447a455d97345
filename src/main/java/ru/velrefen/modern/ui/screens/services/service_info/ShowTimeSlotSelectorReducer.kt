/*
 * Opens the time-slot selector by setting its state to visible; as an object holding no data, one
 * instance serves every call.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.service_info.components.TimeSlotSelectorState

/**
 * Обработчик показа окна выбора времени
 */
internal object ShowTimeSlotSelectorReducer : (SimpleContext<ServiceInfoState>) -> ServiceInfoState {
    override fun invoke(reduce: SimpleContext<ServiceInfoState>): ServiceInfoState =
        reduce.state.copy(
            timeSlotSelectorState = TimeSlotSelectorState.Visible
        )
}
