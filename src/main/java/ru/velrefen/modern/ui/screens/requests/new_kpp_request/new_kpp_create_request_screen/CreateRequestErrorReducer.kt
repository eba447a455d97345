/*
 * Turns a failed request creation into state: the submit button becomes a loaded button labelled
 * with the save string, and an error dialog becomes visible.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.utils.UiText

internal class CreateRequestErrorReducer(
    private val modelError: ErrorModelNew
) : (SimpleContext<NewKppCreateRequestState>) -> NewKppCreateRequestState {

    override fun invoke(
        context: SimpleContext<NewKppCreateRequestState>
    ): NewKppCreateRequestState = context.state.copy(
        buttonState = ButtonState.Loaded(UiText.StringResource(ru.velrefen.R.string.save)),
        errorDialogState = ErrorDialogState.Visible(
            title = modelError.title,
            message = modelError.errorMessage,
        )
    )
}
