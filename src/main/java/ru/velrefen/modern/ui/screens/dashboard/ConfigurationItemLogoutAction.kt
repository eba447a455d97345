/*
 * A no-argument callback that posts DashboardSideEffect.Logout, wrapped in an Orbit intent because
 * side effects can only be posted from that scope.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ConfigurationItemLogoutAction(
    private val viewModel: DashboardViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.intent {
            postSideEffect(DashboardSideEffect.Logout)
        }
    }
}
