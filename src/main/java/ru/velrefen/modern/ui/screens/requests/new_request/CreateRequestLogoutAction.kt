/*
 * Callable action that starts a view-model intent, which posts the logout side effect for the
 * screen to react to.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class CreateRequestLogoutAction(private val viewModel: NewRequestViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.intent {
            postSideEffect(NewRequestSideEffect.Logout)
        }
    }
}
