/*
 * Applies the result of checking the contact person's name and phone. Each false flag becomes an
 * error flag on the receiver section. The order button is rebuilt from the view model's cached
 * service, product count and user info, together with the given total price.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState

/**
 *  Валидность контактного лица
 */
internal class ContactPersonValidityReducer(
    private val isContactPersonNameValid: Boolean,
    private val isContactPersonPhoneValid: Boolean,
    private val viewModel: NewRequestViewModel,
    private val totalPrice: Float
) : (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(context: SimpleContext<NewRequestState>): NewRequestState {
        return context.state.copy(
            receiverFragmentState = context.state.receiverFragmentState.copy(
                isNameError = !isContactPersonNameValid,
                isPhoneError = !isContactPersonPhoneValid
            ),
            orderButtonState = if (viewModel.orderButtonVisibleUseCase.isVisible(viewModel.cachedService)) {
                // The button text uses the cached service's fast ticket flag, read as false when
                // no service is cached; a missing product count is shown as -1.
                OrderButtonState.Loaded(
                    buttonText = StringsHelper.getTextForButton(
                        viewModel.cachedService?.isFastTicketCreation ?: false,
                        totalPrice
                    ),
                    count = viewModel.cachedServiceProductCount ?: -1,
                    enabled = viewModel.orderButtonEnabledUseCase(
                        userInfo = viewModel.cachedUserInfo,
                        service = viewModel.cachedService
                    )
                )
            } else {
                // Used when the visibility use case rejects the cached service.
                OrderButtonState.Gone
            }
        )
    }
}
