/*
 * Reducer that copies the view model's current document list into the screen state.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class AddDocumentListReducer(private val viewModel: NewRequestViewModel) :
    (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(reduce: SimpleContext<NewRequestState>): NewRequestState {
        // The list is read when the reducer runs, not when it is constructed.
        return reduce.state.copy(
            documentsList = viewModel.documentList
        )
    }
}
