/*
 * Draws one warning card from a WarningMessageState: only a Visible state is drawn, and its type
 * picks the text. The e-mail type adds two buttons, and their taps go up through onClick as
 * WarningMessageClickEvent values. The card keeps no state of its own, so the caller decides what
 * each event does and when the state changes.
 */
package ru.velrefen.modern.ui.components.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.buttons.ButtonTertiary
import ru.velrefen.modern.ui.screens.dashboard.components.WarningMessageState
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTypography

/** Kinds of warning card: the user has a debt, or the new e-mail is not confirmed yet. */
enum class WarningMessageType { IS_USER_DEBTOR, EMAIL_NOT_CONFIRMED }

/** What was tapped on a warning card. */
sealed class WarningMessageClickEvent {
    data object OnResendEmailClicked : WarningMessageClickEvent()
    data object OnCancelEmailChangingClicked : WarningMessageClickEvent()
}

/**
 * A warning on a tinted card; the e-mail warning shows the address and offers to send the letter
 * again or to cancel the change. Gone shows nothing.
 */
@Composable
fun WarningMessage(
    modifier: Modifier = Modifier,
    state: WarningMessageState,
    onClick: (WarningMessageClickEvent) -> Unit = {}
) {
    // Any state other than Visible ends here before BaseCard, so nothing at all is composed, not
    // even an empty card.
    if (state !is WarningMessageState.Visible) return
    BaseCard(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = ColorVelrefen.StatusTintAlert)
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The debtor text comes only from resources. For the e-mail type, listOfNotNull drops
            // a null state.text. So a state.text of "x@y" gives "x@y", a line break and the repeat
            // text, while null gives the repeat text alone.
            val text = when (state.type) {
                WarningMessageType.IS_USER_DEBTOR -> stringResource(R.string.message_service_for_debtor)
                WarningMessageType.EMAIL_NOT_CONFIRMED ->
                    listOfNotNull(state.text, stringResource(R.string.edit_email_dialog_description_repeat))
                        .joinToString("\n")
            }
            Text(text = text, style = velrefenTypography.body2, color = ColorVelrefen.basicOnBgPrimary)
            // Only the e-mail warning gets buttons; the debtor card has none, so onClick is never
            // called for it.
            if (state.type == WarningMessageType.EMAIL_NOT_CONFIRMED) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    ButtonTertiary(
                        text = stringResource(R.string.warning_message_resend_email),
                        onClick = { onClick(WarningMessageClickEvent.OnResendEmailClicked) }
                    )
                    ButtonTertiary(
                        text = stringResource(R.string.cancel),
                        onClick = { onClick(WarningMessageClickEvent.OnCancelEmailChangingClicked) }
                    )
                }
            }
        }
    }
}
