/*
 * Builds a reducer that opens the review dialog, passing on whether the request should be opened
 * afterwards.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import ru.velrefen.modern.ui.components.dialogs.review_dialog.ReviewDialogState

internal class ShowReviewDialogReducer(
    private val needToOpenRequest: Boolean
) : (SimpleContext<NewRequestState>) -> NewRequestState {

    /**
     * Only reviewDialogState changes, and needToOpenRequest is copied into the visible state as
     * given.
     */
    override fun invoke(reduce: SimpleContext<NewRequestState>): NewRequestState {
        return reduce.state.copy(
            reviewDialogState = ReviewDialogState.Visible(
                needToOpenRequest = needToOpenRequest
            )
        )
    }
}
