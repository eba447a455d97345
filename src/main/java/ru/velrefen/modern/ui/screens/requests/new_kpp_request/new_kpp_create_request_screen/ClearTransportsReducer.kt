/*
 * Orbit reducer that empties the transport search results by returning a state copy with a new,
 * empty list.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import androidx.compose.runtime.mutableStateOf
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.data.model.Transport

class ClearTransportsReducer :
    (SimpleContext<NewKppCreateRequestState>) -> NewKppCreateRequestState {

    override fun invoke(context: SimpleContext<NewKppCreateRequestState>): NewKppCreateRequestState =
        context.state.copy(
            showSearchTransportsResult = mutableStateOf(emptyList<Transport>().toMutableList()),
        )
}
