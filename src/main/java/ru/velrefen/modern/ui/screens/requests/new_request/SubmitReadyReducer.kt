/*
 * Marks the entered data as ready to submit and rebuilds the order button. Unlike
 * ContactPersonValidityReducer, it takes the fast ticket flag from the caller instead of reading
 * it from the cached service.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState

/**
 *  Подтверждение готовности введеных данных
 */
internal class SubmitReadyReducer(
    private val viewModel: NewRequestViewModel,
    private val isFastTicketCreation: Boolean,
    private val totalPrice: Float
) : (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(context: SimpleContext<NewRequestState>): NewRequestState =
        context.state.copy(
            submitReady = true,
            orderButtonState = if (viewModel.orderButtonVisibleUseCase.isVisible(viewModel.cachedService)) {
                // The count shows -1 when no product count is cached, and the enabled flag comes
                // from the enabled use case applied to the cached user info and service.
                OrderButtonState.Loaded(
                    buttonText = StringsHelper.getTextForButton(isFastTicketCreation, totalPrice),
                    count = viewModel.cachedServiceProductCount ?: -1,
                    enabled = viewModel.orderButtonEnabledUseCase(
                        userInfo = viewModel.cachedUserInfo,
                        service = viewModel.cachedService
                    )
                )
            } else {
                OrderButtonState.Gone
            }
        )
}
