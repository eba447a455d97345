/*
 * Reducer that writes the request model's end date into the screen state as display text,
 * formatted by DatesHelper.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.helpers.DatesHelper

class SetToDateReducer(private val viewModel: NewKppCreateRequestViewModel) :
    (SimpleContext<NewKppCreateRequestState>) -> NewKppCreateRequestState {

    /**
     * Reads the model when invoked, so toDate must already hold the new value before reduce is
     * called.
     */
    override fun invoke(context: SimpleContext<NewKppCreateRequestState>): NewKppCreateRequestState =
        context.state.copy(
            toDate = DatesHelper.getFormattedDate(viewModel.newKppRequestModel.toDate),
        )
}
