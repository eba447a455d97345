/*
 * Function object that, on invoke, starts an Orbit intent running
 * loadConfigurationItemLogoutIntent, which posts the Logout side effect.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.intent

internal class LoadConfigurationItemLogoutAction(
    private val viewModel: NewKppCreateRequestViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.intent {
            loadConfigurationItemLogoutIntent()
        }
    }
}
