/*
 * Callback object that, when invoked, starts an Orbit intent on the view model, and that intent
 * posts the Logout side effect for the screen to handle.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class CreateRequestLogoutAction(
    private val viewModel: NewKppCreateRequestViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.intent {
            postSideEffect(NewKppCreateRequestSideEffect.Logout)
        }
    }
}
