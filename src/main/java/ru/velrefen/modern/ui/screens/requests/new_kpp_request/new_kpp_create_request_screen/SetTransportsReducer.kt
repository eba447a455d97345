/*
 * Reducer that shows a given list of transports as the search results in the screen state.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import androidx.compose.runtime.mutableStateOf
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.data.model.Transport

/**
 * Unlike most reducers here, the data comes in through the constructor rather than from the view
 * model.
 */
class SetTransportsReducer(private val transports: List<Transport>) :
    (SimpleContext<NewKppCreateRequestState>) -> NewKppCreateRequestState {

    override fun invoke(context: SimpleContext<NewKppCreateRequestState>): NewKppCreateRequestState =
        context.state.copy(
            showSearchTransportsResult = mutableStateOf(transports),
        )
}
