package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState

/**
 * Обработчик отображения индикатора загрузки на кнопке при создании заявки, которой не нужна оплата
 */
internal object TicketFastCreateLoadingReducer : (SimpleContext<ServiceInfoState>) -> ServiceInfoState {
    /**
     * Loading carries no text, count or enabled flag, so TicketFastCreateSuccessReducer rebuilds
     * all three afterwards.
     */
    override fun invoke(reduce: SimpleContext<ServiceInfoState>): ServiceInfoState =
        reduce.state.copy(
            orderButtonState = OrderButtonState.Loading
        )
}
