/*
 * Builds a reducer that shows the time slot selector. It uses the view model's cached slot labels
 * and the label of the cached selected slot as the current item.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import ru.velrefen.modern.ui.screens.services.service_info.components.TimeSlotSelectorState

internal class ShowTimeSlotSelectorReducer(
    private val viewModel: NewRequestViewModel
) : (SimpleContext<NewRequestState>) -> NewRequestState {

    override fun invoke(reduce: SimpleContext<NewRequestState>): NewRequestState {
        // Both the list and the current item are read from the view model at reduce time, so they
        // reflect its cache at that moment.
        return reduce.state.copy(
            timeSlotSelectorState = TimeSlotSelectorState.VisibleItems(
                items = viewModel.cachedTimeSlotStringsList,
                currentItem = viewModel.getTimeSlotString(viewModel.cachedSelectedTimeSlot)
            ),
        )
    }
}
