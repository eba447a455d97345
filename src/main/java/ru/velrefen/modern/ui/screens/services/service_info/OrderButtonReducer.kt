/*
 * Rebuilds the order button as loaded once a service is known; the text and the enabled flag are
 * recomputed on each call, and only the button part of the state changes.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.domain.models.Service
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState

class OrderButtonReducer(
    private val service: Service,
    private val viewModel: ServiceInfoViewModel,
    private val isError: Boolean
) : (SimpleContext<ServiceInfoState>) -> ServiceInfoState {

    override fun invoke(context: SimpleContext<ServiceInfoState>): ServiceInfoState {
        return context.state.copy(
            orderButtonState = OrderButtonState.Loaded(
                buttonText = StringsHelper.getTextForButton(
                    service.isFastTicketCreation,
                    totalPrice = viewModel.getTotalPrice(viewModel.cachedItemsCount)
                ),
                isError = isError,
                enabled = viewModel.orderButtonEnabledUseCase.invoke(
                    viewModel.cachedUserInfo,
                    viewModel.cachedService,
                )
            )
        )
    }
}
