/*
 * Reducer that puts the view model's dynamic field list into the screen state.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class SetDynamicFieldsReducer(
    private val viewModel: NewKppCreateRequestViewModel,
) : (SimpleContext<NewKppCreateRequestState>) -> NewKppCreateRequestState {

    /**
     * The list is read only when invoke runs, so the view model must be updated before reduce is
     * called.
     */
    override fun invoke(context: SimpleContext<NewKppCreateRequestState>): NewKppCreateRequestState =
        context.state.copy(
            dynamicFieldsList = viewModel.dynamicFieldList,
        )
}
