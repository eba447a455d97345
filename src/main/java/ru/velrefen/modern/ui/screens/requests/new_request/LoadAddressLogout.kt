/*
 * Callback that starts an intent on the model and posts the Logout side effect when called.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class LoadAddressLogout(private val model: NewRequestViewModel) : () -> Unit {
    override fun invoke() {
        model.intent { postSideEffect(NewRequestSideEffect.Logout) }
    }
}
