/*
 * Composes the cards of the catalogue screen. Three of them share ROOT_CARD_WIDTH and
 * ROOT_CARD_HEIGHT so they line up in one row: the root category card, an "all services" card and
 * a loading placeholder. There is also a full-width service card. The cards report taps through
 * their click lambdas, and pictures from URLs come through ImageCard, which loads them and shows a
 * shimmer meanwhile.
 */
package ru.velrefen.modern.ui.components.cards.servescards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.components.cards.images.ImageCard
import ru.velrefen.modern.ui.components.cards.images.ImageCardType
import ru.velrefen.modern.ui.components.loading.CardLoading
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography

/**
 * Shared by RootCategoryCard, RootCategoryAllServicesCard and RootCategoryCardLoading; changing a
 * size here changes all three, so the placeholder keeps the size of the real cards.
 */
private val ROOT_CARD_WIDTH = 96.dp
private val ROOT_CARD_HEIGHT = 88.dp

/**
 * A root category of the catalogue: its picture (from the URL, else the drawable id, when not 0)
 * and name; the selected one has an accent border.
 */
@Composable
fun RootCategoryCard(
    imageResource: Long,
    cardText: String,
    cardImageUrl: String?,
    isCategorySelected: Boolean,
    onClick: () -> Unit
) {
    Card(
        modifier = Modifier.size(ROOT_CARD_WIDTH, ROOT_CARD_HEIGHT).clickable(onClick = onClick),
        shape = velrefenShapes.medium,
        border = if (isCategorySelected) BorderStroke(2.dp, ColorVelrefen.basicBgAccent) else null,
        backgroundColor = ColorVelrefen.basicBgForeground
    ) {
        Column(modifier = Modifier.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // ImageCard is used when a URL is present or when there is no drawable id. With a null
            // or blank URL and id 0, ImageCard gets nothing to load and keeps showing its shimmer.
            // Only a non-zero id with no URL reaches painterResource.
            if (!cardImageUrl.isNullOrBlank() || imageResource == 0L) {
                ImageCard(url = cardImageUrl, type = ImageCardType.SERVICE_CARD_SMALL_ICON)
            } else {
                // The Long id is converted with toInt for painterResource. The 40 dp size matches
                // SERVICE_CARD_SMALL_ICON, so both branches take the same space.
                Image(painterResource(imageResource.toInt()), contentDescription = null, modifier = Modifier.size(40.dp))
            }
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = cardText,
                style = velrefenTypography.caption,
                color = ColorVelrefen.basicOnBgPrimary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/** The "all services" card at the start of the root categories, in the given ARGB colour. */
@Composable
fun RootCategoryAllServicesCard(backgroundColor: Long, withShadow: Boolean, onClick: () -> Unit) {
    // backgroundColor goes through Color(Long), which takes the low 32 bits as ARGB, so 0xFF00AA00
    // gives an opaque green. withShadow only switches the elevation between 4 dp and 0 dp.
    Card(
        modifier = Modifier.size(ROOT_CARD_WIDTH, ROOT_CARD_HEIGHT).clickable(onClick = onClick),
        shape = velrefenShapes.medium,
        backgroundColor = Color(backgroundColor),
        elevation = if (withShadow) 4.dp else 0.dp
    ) {
        Box(contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.List, contentDescription = null, tint = ColorVelrefen.basicBgAccent)
        }
    }
}

/** Placeholder of a RootCategoryCard. */
@Composable
fun RootCategoryCardLoading() {
    CardLoading(modifier = Modifier.size(ROOT_CARD_WIDTH, ROOT_CARD_HEIGHT))
}

/**
 * A large service card: picture, title, annotation, rating and whether it is a favourite.
 */
@Composable
fun ServesCardBig(
    title: String,
    annotation: String?,
    isFavorite: Boolean,
    rating: Double?,
    imageUrl: String?,
    imageType: ImageCardType,
    backgroundColor: Color,
    onCardClick: () -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onCardClick),
        shape = velrefenShapes.medium,
        backgroundColor = ColorVelrefen.basicBgForeground
    ) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The tinted background with 4 dp padding forms a frame around the picture, so the
            // frame is 8 dp wider and taller than the size of imageType.
            Box(modifier = Modifier.background(backgroundColor, velrefenShapes.small).padding(4.dp)) {
                ImageCard(url = imageUrl, type = imageType)
            }
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) gives the text column the width left between the picture and the optional
            // heart, so a long title cannot push the heart out of the card.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, style = velrefenTypography.h3, color = ColorVelrefen.basicOnBgPrimary)
                annotation?.let {
                    Text(
                        text = it,
                        style = velrefenTypography.body2,
                        color = ColorVelrefen.basicOnBgSecondary,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                // The rating is printed with Double.toString, so 4.5 shows as "4.5" and 5.0 as
                // "5.0"; a null rating hides the whole star row.
                rating?.let {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(Icons.Filled.Star, contentDescription = null, tint = ColorVelrefen.StatusPrimaryNew, modifier = Modifier.size(16.dp))
                        Text(text = it.toString(), style = velrefenTypography.caption, color = ColorVelrefen.basicOnBgSecondary)
                    }
                }
            }
            // The heart appears only for favourites and has no click of its own; taps anywhere on
            // the card go to onCardClick.
            if (isFavorite) {
                Icon(Icons.Filled.Favorite, contentDescription = null, tint = ColorVelrefen.statusPrimaryAlert)
            }
        }
    }
}
