/*
 * No-argument callback that starts an intent on the view model and runs
 * SystemServiceInfoLogoutSyntax in it, posting Logout.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.intent

internal class SystemServiceInfoLogoutLambda(
    private val viewModel: NewKppCreateRequestViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.intent {
            SystemServiceInfoLogoutSyntax().invoke(this)
        }
    }
}
