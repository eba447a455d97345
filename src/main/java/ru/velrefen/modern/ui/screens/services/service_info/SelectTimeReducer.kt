/*
 * Copies the time slot held by the view model into the screen state; the value is read at reduce
 * time, so it is whatever the view model holds then.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class SelectTimeReducer(
    private val viewModel: ServiceInfoViewModel
) : (SimpleContext<ServiceInfoState>) -> ServiceInfoState {

    override fun invoke(context: SimpleContext<ServiceInfoState>): ServiceInfoState {
        return context.state.copy(timeSlot = viewModel.selectedTimeSlot)
    }
}
