/*
 * No-argument callback that starts an intent on the held ServicesViewModel and posts
 * ServicesSideEffect.Logout from it each time it is invoked.
 */
package ru.velrefen.modern.ui.screens.services

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class LoadAddressesLogoutAction(private val model: ServicesViewModel) : () -> Unit {
    override fun invoke() {
        model.intent {
            postSideEffect(ServicesSideEffect.Logout)
        }
    }
}
