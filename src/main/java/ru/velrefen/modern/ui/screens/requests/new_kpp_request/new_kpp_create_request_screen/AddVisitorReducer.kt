/*
 * Copies the screen state for Orbit's reduce step, setting showVisitorList to the view model's
 * current visitorList and leaving the other fields unchanged.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AddVisitorReducer(
    private val viewModel: NewKppCreateRequestViewModel
) : (SimpleContext<NewKppCreateRequestState>) -> NewKppCreateRequestState {

    override fun invoke(
        context: SimpleContext<NewKppCreateRequestState>
    ): NewKppCreateRequestState {
        return context.state.copy(showVisitorList = viewModel.visitorList)
    }
}
