/*
 * Reducer that shows the request-success dialog for a newly created request and fills its texts
 * from the app's string resources.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.modern.ui.components.dialogs.request_success_dialog.RequestSuccessDialogState

class CreateRequestSuccessReducer(private val requestId: Long) :
    (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(reduce: SimpleContext<NewRequestState>): NewRequestState {
        return reduce.state.copy(
            requestSuccessDialogState = RequestSuccessDialogState.Visible(
                requestId = requestId,
                requestCreatedText = App.context.getString(
                    R.string.request_created_text,
                    requestId
                ),
                returnButtonText = App.context.getString(R.string.request_created_request_button)
            )
        )
    }
}
