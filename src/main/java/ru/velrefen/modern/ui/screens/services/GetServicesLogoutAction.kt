/*
 * No-argument callback that, each time it is invoked, starts an intent on the held
 * ServicesViewModel which posts ServicesSideEffect.Logout.
 */
package ru.velrefen.modern.ui.screens.services

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class GetServicesLogoutAction(private val model: ServicesViewModel) : () -> Unit {
    override fun invoke() {
        model.intent {
            postSideEffect(ServicesSideEffect.Logout)
        }
    }
}
