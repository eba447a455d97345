/*
 * Passes an ErrorModelNew to the view model's handleError, which decides the outcome: the logout
 * branch posts DashboardSideEffect.Logout and any other error opens the error dialog.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.velrefen.data.ErrorModelNew

internal class AdvertsErrorHandler(
    private val viewModel: DashboardViewModel
) : (ErrorModelNew) -> Unit {
    override fun invoke(errorModel: ErrorModelNew) {
        viewModel.handleError(
            errorModel,
            onLogout = {
                viewModel.intent {
                    // postSideEffect only works inside an Orbit intent scope, so the logout
                    // callback opens one.
                    postSideEffect(DashboardSideEffect.Logout)
                }
            },
            onError = {
                viewModel.showErrorDialog()
            }
        )
    }
}
