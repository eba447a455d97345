/*
 * Rebuilds the order button as a Loaded state from the current total and cached view model data,
 * leaving every other state field unchanged.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState

/**
 * The button text comes from StringsHelper using the confirm flag and the total price. The error
 * flag passes through unchanged. Enablement is decided by the view model's use case from the
 * cached user info and service, so those caches should be filled before this reducer runs.
 */
internal fun SimpleContext<NewRequestState>.reduceOrderButton(
    viewModel: NewRequestViewModel,
    isNeedToConfirm: Boolean,
    totalPrice: Float,
    isOrderButtonCommentLimitError: Boolean,
): NewRequestState = state.copy(
    orderButtonState = OrderButtonState.Loaded(
        buttonText = StringsHelper.getTextForButton(
            isNeedToConfirm,
            totalPrice
        ),
        isError = isOrderButtonCommentLimitError,
        enabled = viewModel.orderButtonEnabledUseCase.invoke(
            userInfo = viewModel.cachedUserInfo,
            service = viewModel.cachedService,
        ),
    )
)
