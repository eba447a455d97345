/*
 * Composes a clickable service row and its loading placeholder. ServesCardSmall lays out an
 * ImageCard picture, a text column and an optional chevron, and builds the price line from the
 * float it is given. Taps anywhere on the card go to onClick. ServesCardSmallLoading shows a
 * full-width block 72 dp high while the list loads.
 */
package ru.velrefen.modern.ui.components.cards.servescards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.ui.components.cards.BaseCard
import ru.velrefen.modern.ui.components.cards.images.ImageCard
import ru.velrefen.modern.ui.components.cards.images.ImageCardType
import ru.velrefen.modern.ui.components.loading.CardLoading
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTypography

/**
 * A service in a list: icon, name, description and the lowest price, with an optional chevron.
 */
@Composable
fun ServesCardSmall(
    modifier: Modifier = Modifier,
    title: String,
    description: String?,
    isChevronVisible: Boolean = false,
    defaultPrice: Float? = null,
    iconType: ImageCardType = ImageCardType.SERVICE_CATEGORY_CARD,
    iconUrl: String?,
    onClick: () -> Unit
) {
    // The caller's modifier is applied first, then full width and the click handler.
    BaseCard(modifier = modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            ImageCard(url = iconUrl, type = iconType)
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) gives the text the space left after the picture and the chevron.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, style = velrefenTypography.body1, color = ColorVelrefen.basicOnBgPrimary)
                // A null, empty or whitespace-only description composes nothing.
                if (!description.isNullOrBlank()) {
                    Text(
                        text = description,
                        style = velrefenTypography.caption,
                        color = ColorVelrefen.basicOnBgSecondary,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                // Only a price above zero is shown; null, 0 and negative prices hide the line. For
                // 1500f the text is the "from" string, a space, the result of
                // getComposeFormattedPrice(1500.0), a space and the currency string.
                if (defaultPrice != null && defaultPrice > 0) {
                    Text(
                        text = stringResource(R.string.from) + " " + StringsHelper.getComposeFormattedPrice(defaultPrice.toDouble()) +
                            " " + stringResource(R.string.locales_currency_ru),
                        style = velrefenTypography.body2,
                        color = ColorVelrefen.basicOnBgPrimary
                    )
                }
            }
            // The chevron is off by default and only marks the card; it has no click of its own.
            if (isChevronVisible) {
                Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null, tint = ColorVelrefen.basicOnBgSecondary)
            }
        }
    }
}

/** Placeholder of a ServesCardSmall. */
@Composable
fun ServesCardSmallLoading(modifier: Modifier = Modifier) {
    CardLoading(modifier = modifier.fillMaxWidth().height(72.dp))
}
