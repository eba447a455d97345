/*
 * Turns the loaded data into screen state: Orbit passes the current ServiceInfoState to invoke,
 * and the copy marks the description as successful with the given service, sets the debtor flag
 * and swaps in a loaded order button, leaving every other field as it was.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.domain.models.DebtorInfo
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.ServiceState

/**
 * Обработчик показа всех полученных данных
 */
internal class ShowServiceReducer(
    private val service: Service,
    private val debtorInfo: DebtorInfo?,
    private val viewModel: ServiceInfoViewModel,
    private val buttonText: String
) : (SimpleContext<ServiceInfoState>) -> ServiceInfoState {

    /**
     * Count and enabled flag come from the view model's cached fields as they are when the reducer
     * runs, not when it was built, while the button text is used exactly as passed in.
     */
    override fun invoke(reduce: SimpleContext<ServiceInfoState>): ServiceInfoState =
        with(reduce.state) {
            // isDebtorMessageShown needs both a debtor and a cached service blocked for debtors;
            // null debtorInfo counts as not a debtor.
            copy(
                serviceState = ServiceState.Success(service),
                isDebtorMessageShown = debtorInfo?.isDebtor ?: false && viewModel.cachedService?.isBlockedForDebtors == true,
                orderButtonState = OrderButtonState.Loaded(
                    buttonText = buttonText,
                    count = viewModel.cachedItemsCount,
                    enabled = viewModel.orderButtonEnabledUseCase.invoke(
                        viewModel.cachedUserInfo,
                        viewModel.cachedService
                    )
                )
            )
        }
}
