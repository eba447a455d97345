/*
 * Clears only the receiver section's name error and keeps its phone error and all other state; it
 * is a stateless object, so one instance serves every call.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 *  Сбросить ошибку имени контактного лица
 */
internal object ResetContactPersonNameReducer : (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(context: SimpleContext<NewRequestState>): NewRequestState {
        return context.state.copy(
            receiverFragmentState = context.state.receiverFragmentState.copy(isNameError = false)
        )
    }
}
