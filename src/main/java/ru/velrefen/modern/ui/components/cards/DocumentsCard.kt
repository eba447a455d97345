/*
 * Holds two cards built on BaseCard. DocumentsCard shows a document's name and date on a card
 * fixed at 240 dp wide, with optional more and delete icon buttons. Its row is clickable only
 * while the more button is shown, and then it calls the same handler as that button. InfoMessage
 * places a message on a card in the substrate colour.
 */
package ru.velrefen.modern.ui.components.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTypography

/**
 * An attached document: its name and date, with optional "more" and delete buttons.
 */
@Composable
fun DocumentsCard(
    modifier: Modifier = Modifier,
    documentName: String?,
    date: String?,
    isShowMoreButtonVisible: Boolean = false,
    isDeleteButtonVisible: Boolean = false,
    onShowMoreButtonClick: () -> Unit = {},
    onDeleteButtonClick: () -> Unit = {}
) {
    // The card width is fixed at 240 dp, so a long name is ellipsized instead of widening the
    // card.
    BaseCard(modifier = modifier.width(240.dp)) {
        // When isShowMoreButtonVisible is false the row is not clickable, so tapping a card
        // without the more button does nothing. When the button is shown, tapping the row or the
        // icon both call onShowMoreButtonClick.
        Row(
            modifier = Modifier
                .clickable(enabled = isShowMoreButtonVisible, onClick = onShowMoreButtonClick)
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the texts whatever width the optional buttons leave, so the buttons
            // are never pushed off the card.
            Column(modifier = Modifier.weight(1f)) {
                // A null name shows as an empty line.
                Text(
                    text = documentName.orEmpty(),
                    style = velrefenTypography.body2,
                    color = ColorVelrefen.basicOnBgPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // A null date also shows as empty, but unlike the name it has no line limit and
                // may wrap.
                Text(text = date.orEmpty(), style = velrefenTypography.caption, color = ColorVelrefen.basicOnBgSecondary)
            }
            if (isShowMoreButtonVisible) {
                IconButton(onClick = onShowMoreButtonClick) {
                    Icon(Icons.Filled.MoreVert, contentDescription = null, tint = ColorVelrefen.basicOnBgSecondary)
                }
            }
            // The delete button has its own handler and works regardless of the more flag, which
            // only controls the row's click.
            if (isDeleteButtonVisible) {
                IconButton(onClick = onDeleteButtonClick) {
                    Icon(Icons.Filled.Close, contentDescription = null, tint = ColorVelrefen.basicOnBgSecondary)
                }
            }
        }
    }
}

/** A short information text on a tinted card. */
@Composable
fun InfoMessage(modifier: Modifier = Modifier, message: String) {
    // Only the container colour differs from the default card. The 16 dp padding sits on the text,
    // inside the card.
    BaseCard(
        modifier = modifier,
        colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = ColorVelrefen.BasicBgColorSubstrate)
    ) {
        Text(
            text = message,
            modifier = Modifier.padding(16.dp),
            style = velrefenTypography.body2,
            color = ColorVelrefen.basicOnBgPrimary
        )
    }
}
