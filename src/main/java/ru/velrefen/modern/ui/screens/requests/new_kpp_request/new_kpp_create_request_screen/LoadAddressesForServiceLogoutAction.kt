/*
 * Zero-argument callback that starts an Orbit intent on the view model, which runs
 * loadAddressesForServiceLogoutIntent.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.intent

internal class LoadAddressesForServiceLogoutAction(
    private val viewModel: NewKppCreateRequestViewModel
): () -> Unit {
    override fun invoke() {
        // intent launches its block and returns at once, so invoke can return before Logout is
        // posted.
        viewModel.intent {
            loadAddressesForServiceLogoutIntent()
        }
    }
}
