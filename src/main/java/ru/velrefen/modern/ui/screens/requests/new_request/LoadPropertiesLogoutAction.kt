/*
 * A () -> Unit callback that, when called, starts a new Orbit intent on the view model whose only
 * step posts NewRequestSideEffect.Logout.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class LoadPropertiesLogoutAction(
  private val viewModel: NewRequestViewModel,
) : () -> Unit {

  override fun invoke() {
    viewModel.intent {
      postSideEffect(NewRequestSideEffect.Logout)
    }
  }
}
