/*
 * Copies the screen state with the view model's current transport list in a new Compose
 * MutableState. The body is the same as AddTransportReducer, so the result depends only on that
 * list.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import androidx.compose.runtime.mutableStateOf
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DeleteTransportReducer(
    private val viewModel: NewKppCreateRequestViewModel
) : (SimpleContext<NewKppCreateRequestState>) -> NewKppCreateRequestState {

    override fun invoke(
        context: SimpleContext<NewKppCreateRequestState>
    ): NewKppCreateRequestState {
        return context.state.copy(
            showTransportList = mutableStateOf(viewModel.transportList)
        )
    }
}
