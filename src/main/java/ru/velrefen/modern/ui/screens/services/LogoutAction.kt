/*
 * Wraps logout as a no-argument function that, when called, posts ServicesSideEffect.Logout
 * through the view model's container without changing state.
 */
package ru.velrefen.modern.ui.screens.services

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class LogoutAction(
    private val model: ServicesViewModel,
) : () -> Unit {

    override fun invoke() {
        model.intent {
            postSideEffect(ServicesSideEffect.Logout)
        }
    }
}
