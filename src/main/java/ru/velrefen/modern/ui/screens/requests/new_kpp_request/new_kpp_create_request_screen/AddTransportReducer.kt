/*
 * Copies the screen state for Orbit's reduce step, wrapping the view model's current transport
 * list in a new Compose MutableState and keeping every other field as it was.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import androidx.compose.runtime.mutableStateOf
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AddTransportReducer(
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
