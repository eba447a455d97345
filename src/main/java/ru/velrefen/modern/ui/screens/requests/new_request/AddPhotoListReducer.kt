/*
 * Reducer that puts the view model's current photo list into the screen state.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class AddPhotoListReducer(private val viewModel: NewRequestViewModel) :
    (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(reduce: SimpleContext<NewRequestState>): NewRequestState {
        // The list is read when the reducer runs.
        return reduce.state.copy(
            photoList = viewModel.photoList
        )
    }
}
