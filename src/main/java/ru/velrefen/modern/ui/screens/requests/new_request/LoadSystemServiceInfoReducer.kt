/*
 * Produces the next new-request state with the service name section no longer loading, its text
 * built from the name of the view model's cached service.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.requests.components.ServiceNameState

internal class LoadSystemServiceInfoReducer(
  private val viewModel: NewRequestViewModel,
) : (SimpleContext<NewRequestState>) -> NewRequestState {

  /**
   * When cachedService is null, the safe call passes null to getServiceNameUiText, which chooses
   * the text shown. copy leaves all other fields unchanged.
   */
  override fun invoke(context: SimpleContext<NewRequestState>) = context.state.copy(
    serviceNameState = ServiceNameState(
      isLoading = false,
      serviceName = viewModel.getServiceNameUiTextUseCase.getServiceNameUiText(viewModel.cachedService?.name)
    )
  )
}
