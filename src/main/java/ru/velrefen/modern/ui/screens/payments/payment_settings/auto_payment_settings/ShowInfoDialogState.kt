/*
 * Shows an info dialog whose body text comes from the caller. Its title and its single OK button
 * come from fixed resources.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.R
import ru.velrefen.modern.ui.components.dialogs.DialogState
import ru.velrefen.utils.UiText

suspend fun SimpleSyntax<AutoPaymentSettingsScreenState, AutoPaymentSettingsScreenSideEffect>.setInfoDialogState(
    mainText: UiText
) {
    reduce {
        // The title is the same resource for every mainText, and only a positive button text is
        // passed here.
        state.copy(
            infoDialogState = DialogState.Visible(
                title = UiText.StringResource(R.string.profile_delete_profile_success),
                text = mainText,
                positiveButtonText = UiText.StringResource(R.string.ok)
            )
        )
    }
}
