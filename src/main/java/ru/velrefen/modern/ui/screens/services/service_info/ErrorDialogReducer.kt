/*
 * Builds the screen state for a failed request: the order button is rebuilt as loaded from values
 * cached on the view model, and the error dialog is made visible with the error's title and
 * message.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState

/**
 * Reads the cached service, user info and item count from the view model at reduce time; a null
 * error model still shows the dialog, with null title and null message.
 */
class ErrorDialogReducer(
    private val viewModel: ServiceInfoViewModel,
    private val errorModel: ErrorModelNew?
) : (SimpleContext<ServiceInfoState>) -> ServiceInfoState {

    override fun invoke(context: SimpleContext<ServiceInfoState>): ServiceInfoState {
        return context.state.copy(
            orderButtonState = OrderButtonState.Loaded(
                StringsHelper.getTextForButton(
                    viewModel.cachedService?.isFastTicketCreation == true,
                    totalPrice = viewModel.getTotalPrice(viewModel.cachedItemsCount)
                ),
                count = viewModel.cachedItemsCount,
                enabled = viewModel.orderButtonEnabledUseCase.invoke(
                    viewModel.cachedUserInfo,
                    viewModel.cachedService,
                )
            ),
            errorDialogState = ErrorDialogState.Visible(
                title = errorModel?.title,
                message = errorModel?.errorMessage
            )
        )
    }
}
