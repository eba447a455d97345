/*
 * Turns a successful creation into state by showing the success dialog for the created request,
 * with its id, a formatted message and the supplied return-button text.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.App
import ru.velrefen.domain.models.Request
import ru.velrefen.modern.ui.components.dialogs.request_success_dialog.RequestSuccessDialogState

internal class CreateRequestSuccessReducer(
    private val createdRequest: Request,
    private val requestCreatedReturnButton: String
) : (SimpleContext<NewKppCreateRequestState>) -> NewKppCreateRequestState {

    override fun invoke(
        context: SimpleContext<NewKppCreateRequestState>
    ): NewKppCreateRequestState = context.state.copy(
        requestSuccessDialogState = RequestSuccessDialogState.Visible(
            requestId = createdRequest.id,
            requestCreatedText = App.context.getString(
                ru.velrefen.R.string.request_created_text,
                createdRequest.id
            ),
            returnButtonText = requestCreatedReturnButton
        )
    )
}
