package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.domain.models.Service
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState

/**
 * Builds a fresh Loaded button from the view model's cached item count, user info and service,
 * because Loading kept no earlier text, count or enabled flag.
 */
internal class TicketFastPaySuccessReducer(
    private val service: Service,
    private val viewModel: ServiceInfoViewModel
) : (SimpleContext<ServiceInfoState>) -> ServiceInfoState {

    /**
     * Обработчик показа возвращения кнопки в не загрузочное состояние при создании заявки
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
