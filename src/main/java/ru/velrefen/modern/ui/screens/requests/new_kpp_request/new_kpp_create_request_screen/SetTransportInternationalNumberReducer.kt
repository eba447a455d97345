/*
 * Reducer that puts the view model's current transport list into the screen state inside a new
 * Compose state holder.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import androidx.compose.runtime.mutableStateOf
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class SetTransportInternationalNumberReducer(private val viewModel: NewKppCreateRequestViewModel) :
    (SimpleContext<NewKppCreateRequestState>) -> NewKppCreateRequestState {

    /**
     * A fresh holder wraps the list on each call, replacing the previous holder object rather than
     * changing it.
     */
    override fun invoke(context: SimpleContext<NewKppCreateRequestState>): NewKppCreateRequestState =
        context.state.copy(
            showTransportList = mutableStateOf(viewModel.transportList),
        )
}
