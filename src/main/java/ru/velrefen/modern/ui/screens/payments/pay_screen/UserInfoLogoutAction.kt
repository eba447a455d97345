/*
 * Action the view model can invoke to post a Logout side effect, with an intent block giving
 * postSideEffect its required scope.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class UserInfoLogoutAction(private val model: PayScreenViewModel) : Function0<Unit> {
    override fun invoke() {
        model.intent {
            postSideEffect(PayScreenSideEffect.Logout)
        }
    }
}
