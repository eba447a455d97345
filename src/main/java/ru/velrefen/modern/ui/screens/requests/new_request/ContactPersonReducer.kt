/*
 * Builds a reducer for Orbit's simple syntax that sets the receiver section's contact-person flag
 * in the screen state.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.receiver_fragment.ReceiverFragmentState

class ContactPersonReducer(private val isContactPersonActive: Boolean) :
    (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(context: SimpleContext<NewRequestState>): NewRequestState {
        // Both the state and its receiver section are copied, so every other field stays as it
        // was.
        return context.state.copy(
            receiverFragmentState = context.state.receiverFragmentState.copy(
                isContactPersonActive = isContactPersonActive
            )
        )
    }
}
