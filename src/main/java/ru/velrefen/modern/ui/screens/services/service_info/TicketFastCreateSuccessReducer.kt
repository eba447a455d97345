/*
 * Moves the order button from loading back to loaded after a request that needs no payment,
 * rebuilding its text, count and enabled flag from the view model because the loading state kept
 * none of them.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.domain.models.Service
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState

/**
 * The service is used only for its fast-creation flag; the item count, user info and service for
 * the enabled check are read from the view model each time invoke runs.
 */
internal class TicketFastCreateSuccessReducer(
    private val service: Service,
    private val viewModel: ServiceInfoViewModel
) : (SimpleContext<ServiceInfoState>) -> ServiceInfoState {
    /**
     * Обработчик отображения кнопки заказа при создании заявки, которой не нужна оплата
     */
    override fun invoke(reduce: SimpleContext<ServiceInfoState>): ServiceInfoState =
        reduce.state.copy(
            orderButtonState = OrderButtonState.Loaded(
                buttonText = StringsHelper.getTextForButton(
                    isFastTicketCreation = service.isFastTicketCreation,
                    totalPrice = viewModel.getTotalPrice(viewModel.cachedItemsCount)
                ),
                count = viewModel.cachedItemsCount,
                enabled = viewModel.orderButtonEnabledUseCase.invoke(
                    viewModel.cachedUserInfo,
                    viewModel.cachedService
                )
            )
        )
}
