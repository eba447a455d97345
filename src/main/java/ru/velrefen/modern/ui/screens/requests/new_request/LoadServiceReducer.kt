/*
 * Stateless singleton reducer that puts the order button into its Loading state while copy keeps
 * every other field of the new-request state.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState

internal object LoadServiceReducer :
  (SimpleContext<NewRequestState>) -> NewRequestState {

  override fun invoke(context: SimpleContext<NewRequestState>) = context.state.copy(
    orderButtonState = OrderButtonState.Loading
  )
}
