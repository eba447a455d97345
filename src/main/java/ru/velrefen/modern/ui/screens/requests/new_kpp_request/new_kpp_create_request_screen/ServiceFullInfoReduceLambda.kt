package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.requests.components.ServiceNameState

/** Replaces the service name block with the name of the cached service. */
internal class ServiceFullInfoReduceLambda(
    private val viewModel: NewKppCreateRequestViewModel,
) : Function1<SimpleContext<NewKppCreateRequestState>, NewKppCreateRequestState> {
    override fun invoke(reduce: SimpleContext<NewKppCreateRequestState>): NewKppCreateRequestState {
        // Only serviceNameState changes, and its loading ends. With no
        // cached service, a null name goes to the use case, which picks the displayed text.
        return reduce.state.copy(
            serviceNameState = ServiceNameState(
                isLoading = false,
                serviceName = viewModel.getServiceNameUiTextUseCase.getServiceNameUiText(viewModel.cachedService?.name)
            )
        )
    }
}
