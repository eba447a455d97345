/*
 * Clears only the receiver section's phone error and keeps the name error and all other state; as
 * a stateless object it needs no arguments.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 *  Сброс ошибки телефона контактного лица
 */
internal object ResetContactPersonPhoneReducer : (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(context: SimpleContext<NewRequestState>): NewRequestState {
        return context.state.copy(
            receiverFragmentState = context.state.receiverFragmentState.copy(isPhoneError = false)
        )
    }
}
