/*
 * Renders one ServesCardBig with fixed Cyrillic text, favorite set, a rating of 1200.0 and the
 * SERVICE_CARD_BIG_ICON image type.
 */
package ru.velrefen.modern.ui.components.cards.servescards

import androidx.compose.runtime.Composable
import ru.velrefen.modern.ui.components.cards.images.ImageCardType
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
private fun cleaningCard() {
    // The background is read from the shared VelrefenSdkConfigManager palette when this runs, and
    // card clicks do nothing.
    ServesCardBig(
        title = "Клининг",
        annotation = "Товары и услуги для дома ыауыауыауыауыауыауыауацуыацуафацуац",
        isFavorite = true,
        rating = 1200.0,
        imageUrl = "",
        imageType = ImageCardType.SERVICE_CARD_BIG_ICON,
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgAccent,
        onCardClick = { }
    )
}
