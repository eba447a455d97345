/*
 * Builds a reducer that puts the description section into its loaded state. It shows the
 * description currently held by the view model, and the section is disabled.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.description_fragment.DescriptionFragmentState

internal class ShowRequestInfoDescriptionReducer(
    private val viewModel: NewRequestViewModel
) : (SimpleContext<NewRequestState>) -> NewRequestState {

    override fun invoke(reduce: SimpleContext<NewRequestState>): NewRequestState {
        // The description is read from the view model when the reducer runs, not when it is
        // constructed.
        return reduce.state.copy(
            descriptionFragmentState = DescriptionFragmentState.Loaded(
                description = viewModel.description,
                isEnabled = false
            )
        )
    }
}
