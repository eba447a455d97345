package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState

/**
 * Loading drops the button text, count and enabled flag; TicketFastPaySuccessReducer has to rebuild
 * them once the bill is issued.
 */
internal object TicketFastPayLoadingReducer : (SimpleContext<ServiceInfoState>) -> ServiceInfoState {
    /**
     * Обработчик отображения индикатора загрузки на кнопке при выставлении счета
     */
    override fun invoke(reduce: SimpleContext<ServiceInfoState>): ServiceInfoState =
        reduce.state.copy(
            orderButtonState = OrderButtonState.Loading
        )
}
