/*
 * Reducer that writes the request model's whenDate into the screen state as display text,
 * formatted by DatesHelper.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.helpers.DatesHelper

class SetWhenDateReducer(private val viewModel: NewKppCreateRequestViewModel) :
    (SimpleContext<NewKppCreateRequestState>) -> NewKppCreateRequestState {

    /**
     * The model is read at invoke time, so whenDate must be updated on it before this reducer
     * runs.
     */
    override fun invoke(context: SimpleContext<NewKppCreateRequestState>): NewKppCreateRequestState =
        context.state.copy(
            whenDate = DatesHelper.getFormattedDate(viewModel.newKppRequestModel.whenDate),
        )
}
