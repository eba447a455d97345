/*
 * Builds the next new-request state with the service name section marked as loaded, its text
 * derived from the view model's cached service name.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.requests.components.ServiceNameState

internal class LoadServiceFullInfoReducer(
  private val viewModel: NewRequestViewModel
) : (SimpleContext<NewRequestState>) -> NewRequestState {

  /**
   * cachedService may be null, and the safe call then hands null to getServiceNameUiText. copy
   * carries over all other state fields.
   */
  override fun invoke(context: SimpleContext<NewRequestState>) = context.state.copy(
    serviceNameState = ServiceNameState(
      isLoading = false,
      serviceName = viewModel.getServiceNameUiTextUseCase.getServiceNameUiText(viewModel.cachedService?.name)
    )
  )
}
