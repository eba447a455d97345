/*
 * Reducer that copies the request model's isMultiUsed flag into the screen state.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class SetMultiUsedReducer(private val viewModel: NewKppCreateRequestViewModel) :
    (SimpleContext<NewKppCreateRequestState>) -> NewKppCreateRequestState {

    /**
     * The flag is read at invoke time, and every other state field is carried over unchanged.
     */
    override fun invoke(context: SimpleContext<NewKppCreateRequestState>): NewKppCreateRequestState =
        context.state.copy(
            isMultiUsed = viewModel.newKppRequestModel.isMultiUsed,
        )
}
