/*
 * Builds the loaded state of the auto-payment settings screen in one Orbit reduce step, run from
 * inside an intent of the view model. It hides the loading foreground, shows the activation status
 * and button text, and picks the offer block and the info dialog from the flags passed in.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.R
import ru.velrefen.domain.models.AutoPayment
import ru.velrefen.modern.helpers.DatesHelper
import ru.velrefen.modern.ui.components.dialogs.DialogState
import ru.velrefen.modern.ui.components.loading.loadingforeground.LoadingForegroundState
import ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.components.AutoPaymentStatusFragmentState
import ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.components.OfferFragmentState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.utils.UiText

/**
 * Every listed field is replaced in a single copy, so the loader is gone in the same state that
 * makes status and button Loaded; fields not listed keep their current values.
 */
internal suspend fun SimpleSyntax<AutoPaymentSettingsScreenState, AutoPaymentSettingsScreenSideEffect>.applyAutoPaymentSettings(
    model: AutoPaymentSettingsScreenViewModel,
    isActivated: Boolean,
    buttonText: UiText.StringResource,
    needToShowInfoDialog: Boolean,
    autoPayment: AutoPayment?
) = reduce {
    // When isActivated is true the offer is hidden; when it is false the offer shows
    // model.cachedOfferText as read at this moment. The dialog appears only when
    // needToShowInfoDialog is true. A null formatted nextPayDate, including when autoPayment is
    // null, is replaced so the text still gets its one argument.
    state.copy(
        loadingForegroundState = LoadingForegroundState.Gone,
        autoPaymentStatusFragmentState = AutoPaymentStatusFragmentState.Loaded(
            isActivated = isActivated
        ),
        buttonState = ButtonState.Loaded(
            text = buttonText
        ),
        offerFragmentState = if (isActivated) OfferFragmentState.Gone else OfferFragmentState.Loaded(model.cachedOfferText),
        infoDialogState = if (needToShowInfoDialog) DialogState.Visible(
            title = UiText.StringResource(R.string.profile_delete_profile_success),
            text = UiText.StringResource(
                R.string.auto_payment_success_dialog,
                listOf(DatesHelper.getFormattedDate(autoPayment?.nextPayDate) ?: "")
            ),
            positiveButtonText = UiText.StringResource(R.string.ok)
        ) else DialogState.Gone
    )
}
