/*
 * No-argument callback that starts an Orbit intent on the view model and posts the Logout side
 * effect from it.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class LoadPropertiesLogoutLambda(
    private val viewModel: NewKppCreateRequestViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.intent {
            // postSideEffect needs the syntax scope that intent provides.
            postSideEffect(NewKppCreateRequestSideEffect.Logout)
        }
    }
}
