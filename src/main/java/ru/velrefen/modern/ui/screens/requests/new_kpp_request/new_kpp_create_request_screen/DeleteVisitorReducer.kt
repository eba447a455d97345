/*
 * Copies the screen state with showVisitorList set to the view model's current visitorList. The
 * body is the same as AddVisitorReducer, so the result depends only on that list.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DeleteVisitorReducer(
    private val viewModel: NewKppCreateRequestViewModel
) : (SimpleContext<NewKppCreateRequestState>) -> NewKppCreateRequestState {

    override fun invoke(
        context: SimpleContext<NewKppCreateRequestState>
    ): NewKppCreateRequestState {
        return context.state.copy(showVisitorList = viewModel.visitorList)
    }
}
