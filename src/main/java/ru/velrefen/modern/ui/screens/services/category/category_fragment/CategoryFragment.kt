/*
 * Renders a service category as one lazy list driven by CategoryFragmentState, leaving expansion
 * and navigation to the caller. Loading shows three placeholder cards; Loaded puts the optional
 * banner, title and description first, then one entry per element of services, with a card for a
 * Service and a link for a ServicesOffer; other states draw nothing. Tapping the description only
 * calls descriptionListener, so the text expands once the caller passes a new
 * isDescriptionExpanded.
 */
package ru.velrefen.modern.ui.screens.services.category.category_fragment

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import ru.velrefen.domain.models.Service
import ru.velrefen.domain.models.adapter_items.ServicesOffer
import ru.velrefen.modern.ui.components.cards.images.ImageCard
import ru.velrefen.modern.ui.components.cards.images.ImageCardType
import ru.velrefen.modern.ui.components.cards.servescards.ServesCardSmall
import ru.velrefen.modern.ui.components.cards.servescards.ServesCardSmallLoading
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import ru.velrefen.R
import androidx.compose.ui.res.stringResource

/**
 * The category's banner, title and description (collapsed to three lines until tapped), then a
 * card per service; the offer link closes the list.
 */
@Composable
fun CategoryFragment(
    fragmentState: CategoryFragmentState,
    isDescriptionExpanded: Boolean,
    descriptionListener: () -> Unit,
    serviceListener: (Service) -> Unit,
) {
    when (fragmentState) {
        is CategoryFragmentState.Loading -> LazyColumn(
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) { items(3) { ServesCardSmallLoading() } }

        is CategoryFragmentState.Loaded -> LazyColumn(
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A null or blank banner URL adds no item, so no empty image card takes up space.
            if (!fragmentState.bannerUrl.isNullOrBlank()) item {
                ImageCard(modifier = Modifier.fillMaxWidth(), url = fragmentState.bannerUrl, type = ImageCardType.SERVICE_CATEGORY_CARD)
            }
            // A null title adds no item, while an empty one still adds an empty Text.
            fragmentState.title?.let { title -> item { Text(text = title, style = velrefenTypography.h2) } }
            // Null or blank descriptions add no item.
            fragmentState.description?.takeIf { it.isNotBlank() }?.let { description ->
                item {
                    // The description is HTML: fromHtml parses it, toString keeps only its plain
                    // text, and trim strips both ends; collapsed, it shows at most 3 lines, while
                    // Int.MAX_VALUE when expanded sets no limit.
                    Text(
                        modifier = Modifier.clickable(onClick = descriptionListener),
                        text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim(),
                        style = velrefenTypography.body1,
                        maxLines = if (isDescriptionExpanded) Int.MAX_VALUE else 3,
                    )
                }
            }
            // A category entry gets a chevron and the lowest price inside it, a plain service its
            // own price; either price is passed as null when 0 or less, e.g. a category whose
            // minimum is 0 gets no price. Elements of neither type compose nothing.
            items(fragmentState.services) { item ->
                when (item) {
                    is Service -> ServesCardSmall(
                        title = item.name ?: "",
                        description = item.parent?.name ?: item.categoryName,
                        isChevronVisible = item.isCategory,
                        defaultPrice = (if (item.isCategory) item.getMinPriceInCategory() else item.price).takeIf { it > 0 },
                        iconUrl = item.iconUrlBase,
                        onClick = { serviceListener(item) },
                    )
                    is ServicesOffer -> {
                        // Read during composition, because the click lambda can't read composition
                        // locals.
                        val context = LocalContext.current
                        Text(
                            modifier = Modifier.clickable {
                                // ACTION_VIEW lets the system choose which app opens
                                // contractOfferUrl.
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.contractOfferUrl)))
                            },
                            text = stringResource(R.string.payment_screen_payment_offer_label),
                            style = velrefenTypography.body1,
                            color = VelrefenSdkConfigManager.ColorPalette.basicBgAccent,
                        )
                    }
                }
            }
        }

        else -> {}
    }
}
