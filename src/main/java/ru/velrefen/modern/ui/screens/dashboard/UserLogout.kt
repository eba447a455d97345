/*
 * Callback that launches an intent on the dashboard view model, and that intent posts the Logout
 * side effect.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class UserLogout(private val viewModel: DashboardViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.intent {
            postSideEffect(DashboardSideEffect.Logout)
        }
    }
}
