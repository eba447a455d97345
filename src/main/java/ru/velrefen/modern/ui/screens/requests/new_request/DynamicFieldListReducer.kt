/*
 * Copies the view model's current dynamic field list into the new request state, so that list must
 * already be filled when this reducer runs.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 *  Список динамических полей
 */
internal class DynamicFieldListReducer(
    private val viewModel: NewRequestViewModel
) : (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(context: SimpleContext<NewRequestState>): NewRequestState =
        context.state.copy(
            dynamicFieldsList = viewModel.dynamicFieldList
        )
}
