/*
 * Wraps a terminal settings error as a no-argument action that hands the error to the view model's
 * handleError with two callbacks, one posting Logout and one showing the error dialog.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.velrefen.data.ErrorModelNew

private class TerminalSettingsErrorAction(private val model: PayScreenViewModel,
                                          private val error: ErrorModelNew) : Function0<Unit> {
    override fun invoke() {
        model.handleError(error,
                          false,
                          {
                              // postSideEffect needs an Orbit intent scope, so the logout callback
                              // opens one on the view model.
                              model.intent {
                                  postSideEffect(PayScreenSideEffect.Logout)
                              }
                          },
                          { model.showErrorDialog() })
    }
}
