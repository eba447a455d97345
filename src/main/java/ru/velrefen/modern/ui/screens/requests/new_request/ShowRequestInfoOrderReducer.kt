/*
 * Builds a reducer that fills the request-info screen from a service and the view model's cached
 * data. It sets the service section, the debtor message flag, the order button and the dynamic
 * fields in one state copy. The button's text comes from the fast-creation flag and the total
 * price. Whether it is enabled comes from the cached user info and service.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import ru.velrefen.domain.models.Service
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.ServiceState

internal class ShowRequestInfoOrderReducer(
    private val service: Service,
    private val viewModel: NewRequestViewModel,
    private val isFastTicketCreation: Boolean,
    private val totalPrice: Float,
) : (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(reduce: SimpleContext<NewRequestState>): NewRequestState {
        // The debtor message shows only when both cached values are present and true. For example,
        // a null cachedUserInfo makes the flag false, because null == true is false.
        return reduce.state.copy(
            serviceState = ServiceState.Success(
                service = service,
            ),
            isDebtorMessageShown = viewModel.cachedUserInfo?.debtorInfo?.isDebtor == true && viewModel.cachedService?.isBlockedForDebtors == true,
            orderButtonState = if (viewModel.orderButtonVisibleUseCase.isVisible(service)) {
                // A missing cached product count is sent to the button as -1.
                OrderButtonState.Loaded(
                    buttonText = StringsHelper.getTextForButton(
                        isFastTicketCreation,
                        totalPrice
                    ),
                    count = viewModel.cachedServiceProductCount ?: -1,
                    enabled = viewModel.orderButtonEnabledUseCase(
                        viewModel.cachedUserInfo,
                        viewModel.cachedService
                    )
                )
            } else {
                // When the visibility use case rejects the service, the button is hidden and the
                // text, count and enabled checks are skipped.
                OrderButtonState.Gone
            },
            dynamicFieldsList = viewModel.dynamicFieldList
        )
    }
}
