/*
 * Reducer that hides the review dialog by switching its state to Gone, while the copy keeps every
 * other field.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import ru.velrefen.modern.ui.components.dialogs.review_dialog.ReviewDialogState

object HideReviewDialogReducer : (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(reduce: SimpleContext<NewRequestState>): NewRequestState {
        return reduce.state.copy(
            reviewDialogState = ReviewDialogState.Gone
        )
    }
}
