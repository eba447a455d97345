/*
 * When called, launches an intent on the view model that only posts NewRequestSideEffect.Logout;
 * nothing is loaded or reduced here.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class LoadSystemServiceInfoAction(
  private val viewModel: NewRequestViewModel,
) : () -> Unit {

  override fun invoke() {
    viewModel.intent { postSideEffect(NewRequestSideEffect.Logout) }
  }
}
