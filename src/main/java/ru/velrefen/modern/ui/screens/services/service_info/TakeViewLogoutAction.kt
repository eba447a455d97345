/*
 * Callback that launches an Orbit intent on the view model, posting only the Logout side effect.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class TakeViewLogoutAction(
    private val model: ServiceInfoViewModel,
) : () -> Unit {
    override fun invoke() {
        model.intent { postSideEffect(ServiceInfoSideEffect.Logout) }
    }
}
