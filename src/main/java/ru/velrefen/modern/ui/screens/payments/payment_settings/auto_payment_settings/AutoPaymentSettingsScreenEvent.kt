/*
 * Lists the user actions the auto-payment settings screen reports, each a payload-free singleton,
 * so a handler can match them all in a when without an else branch.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings

sealed class AutoPaymentSettingsScreenEvent {

    object OnBackPressed : AutoPaymentSettingsScreenEvent()

    object OnContinueButtonClick : AutoPaymentSettingsScreenEvent()

    object OnAutoPaymentDialogCancelButtonClicked : AutoPaymentSettingsScreenEvent()

    object OnAutoPaymentDialogOkButtonClicked : AutoPaymentSettingsScreenEvent()

    object OnInfoDialogOkClicked : AutoPaymentSettingsScreenEvent()

    object OnHideErrorDialog : AutoPaymentSettingsScreenEvent()

    /**
     * Carries no url, unlike the side effect of the same name.
     */
    object OnOfferClicked : AutoPaymentSettingsScreenEvent()
}
