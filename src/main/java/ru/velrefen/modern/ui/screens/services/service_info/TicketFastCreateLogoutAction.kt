/*
 * Posts the Logout side effect from inside an intent on the view model, since postSideEffect is
 * only callable there; no state changes.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Отправляет событие выхода из аккаунта
 */
internal class TicketFastCreateLogoutAction(
    private val viewModel: ServiceInfoViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.intent {
            postSideEffect(ServiceInfoSideEffect.Logout)
        }
    }
}
