/*
 * A no-argument callback that posts DashboardSideEffect.Logout inside an Orbit intent, since side
 * effects need that scope.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class DebtsLogoutAction(
    private val viewModel: DashboardViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.intent {
            postSideEffect(DashboardSideEffect.Logout)
        }
    }
}
