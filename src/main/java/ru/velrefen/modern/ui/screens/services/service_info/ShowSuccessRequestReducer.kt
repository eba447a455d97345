/*
 * Shows the outcome of a created request: one copy restores the order button from the view model's
 * cached item count, user info and service, and opens the success dialog with the new request id
 * and the two given texts, keeping all other state.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.domain.models.Service
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.ui.components.dialogs.request_success_dialog.RequestSuccessDialogState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState

/**
 * Обработчик показа успешно созданной заявки
 */
internal class ShowSuccessRequestReducer(
    private val service: Service,
    private val viewModel: ServiceInfoViewModel,
    private val requestId: Long,
    private val requestCreatedText: String,
    private val requestCreatedReturnButton: String
) : (SimpleContext<ServiceInfoState>) -> ServiceInfoState {
    /**
     * Unlike ShowServiceReducer, the button text is recomputed here from the service's
     * fast-creation flag and the total price for the cached item count.
     */
    override fun invoke(reduce: SimpleContext<ServiceInfoState>): ServiceInfoState =
        with(reduce.state) {
            // Button and dialog change in the same copy, so both appear in a single state update.
            copy(
                orderButtonState = OrderButtonState.Loaded(
                    buttonText = StringsHelper.getTextForButton(
                        service.isFastTicketCreation,
                        viewModel.getTotalPrice(viewModel.cachedItemsCount)
                    ),
                    count = viewModel.cachedItemsCount,
                    enabled = viewModel.orderButtonEnabledUseCase.invoke(
                        viewModel.cachedUserInfo,
                        viewModel.cachedService
                    )
                ),
                requestSuccessDialogState = RequestSuccessDialogState.Visible(
                    requestId = requestId,
                    requestCreatedText = requestCreatedText,
                    returnButtonText = requestCreatedReturnButton
                )
            )
        }
}
