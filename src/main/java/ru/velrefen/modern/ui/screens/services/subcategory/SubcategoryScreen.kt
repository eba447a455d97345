/*
 * Shows the services of one subcategory as a scrollable list of small cards, driven by an Orbit
 * view model's state, and sends a tap on a card to the next screen that fits it. SubcategoryScreen
 * collects the view model state, starts loading once, and picks between placeholder cards and
 * SubcategoryLoaded from the subcategory state. SubcategoryLoaded draws one card per named service
 * and hands the tapped Service back through its callback. The screen then routes by the service's
 * flags, in a fixed order, to a category, service info, KPP request or new request destination.
 */
package ru.velrefen.modern.ui.screens.services.subcategory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.PopUpToBuilder
import org.orbitmvi.orbit.compose.collectAsState
import ru.velrefen.R
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.cards.images.ImageCardType
import ru.velrefen.modern.ui.components.cards.servescards.ServesCardSmall
import ru.velrefen.modern.ui.components.cards.servescards.ServesCardSmallLoading
import ru.velrefen.modern.ui.navigation.services.navigateToCategory
import ru.velrefen.modern.ui.navigation.services.navigateToNewKppCreateRequest
import ru.velrefen.modern.ui.navigation.services.navigateToNewRequest
import ru.velrefen.modern.ui.navigation.services.navigateToServiceInfo
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * serviceId goes to init as the category id, subcategoryName becomes the top bar title, and
 * configurationItemId is passed unchanged to all four navigation calls as the cached configuration
 * item.
 */
@Composable
fun SubcategoryScreen(
    activity: FragmentActivity,
    viewModel: SubcategoryScreenViewModel,
    serviceId: Long,
    configurationItemId: Long?,
    navController: NavHostController,
    onBackPressedListener: () -> Unit,
    subcategoryName: String
) {
    // collectAsState yields a new value on each state emission, so the whole Scaffold recomposes
    // whenever the view model publishes a change.
    viewModel.collectAsState().value.let { state ->
        rememberSaveable { mutableListOf(state) }

        // Keyed on the view model, so init runs once per view model instance while this composable
        // stays in composition, not on every recomposition; a different instance starts loading
        // again.
        LaunchedEffect(viewModel) {
            viewModel.init(categoryId = serviceId, configurationItem = configurationItemId)
        }

        Scaffold(
            modifier = Modifier.fillMaxSize(),
            backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary,
            topBar = {
                AppTopBar(
                    title = subcategoryName,
                    type = AppTopBarType.REGULAR_BAR,
                    navigationIcon = R.drawable.ic_back,
                    onStartIconClick = onBackPressedListener
                )
            }
        ) { paddings ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddings),
                contentAlignment = Alignment.TopCenter
            ) {
                // Subtypes other than the three matched here fall to the else branch and render
                // nothing inside the Box.
                when (val currentState = state.subcategoryState) {
                    SubcategoryState.Loading -> SubcategoryLoading()
                    // Error draws the same placeholder cards as Loading, so the user sees no
                    // separate error content.
                    SubcategoryState.Error -> SubcategoryLoading()
                    is SubcategoryState.Loaded -> {
                        SubcategoryLoaded(
                            subcategoryList = currentState.subcategoryList,
                            onClick = { item ->
                                PopUpToBuilder().saveState
                                if (item.isCategory) {
                                    // When item.id is -1L, the item itself is passed as
                                    // fakeService; for any other id fakeService is null, and
                                    // focusedServiceId is always -1L.
                                    navController.navigateToCategory(
                                        serviceId = item.id,
                                        fakeService = if (item.id == -1L) item else null,
                                        focusedServiceId = -1L,
                                        cachedConfigurationItem = configurationItemId
                                    )
                                } else {
                                    // The checks run in order: category first, then any
                                    // description, important description or fast ticket flag sends
                                    // the item to service info, and only otherwise does isKpp
                                    // decide. For example, an item with isKpp true and a
                                    // description opens service info, not the KPP request.
                                    if (item.hasImportantDescription() || item.hasDescription() || item.isFastTicketCreation) {
                                        // The source is the activity intent's "startSource" extra,
                                        // which getStringExtra returns as null when the extra is
                                        // absent.
                                        navController.navigateToServiceInfo(
                                                                                        serviceId = item.id,
                                            systemServiceName = null,
                                            source = activity.intent.getStringExtra(
                                                "startSource"
                                            ),
                                            cachedConfigurationItemId = configurationItemId
                                        )
                                    } else {
                                        // Reached only by non-category items with no description
                                        // of either kind and no fast ticket flag.
                                        if (item.isKpp) {
                                            navController.navigateToNewKppCreateRequest(
                                                                                                serviceId = item.id,
                                                systemServiceName = null,
                                                source = activity.intent.getStringExtra(
                                                    "startSource"
                                                ),
                                                cachedConfigurationItemId = configurationItemId
                                            )
                                        } else {
                                            navController.navigateToNewRequest(
                                                                                                serviceId = item.id,
                                                systemServiceName = null,
                                                source = activity.intent.getStringExtra(
                                                    "startSource"
                                                ),
                                                cachedConfigurationItemId = configurationItemId
                                            )
                                        }
                                    }
                                }
                            }
                        )
                    }
                    else -> Unit
                }
            }
        }
    }
}

@Composable
fun SubcategoryLoaded(
    subcategoryList: List<Service>,
    onClick: (Service) -> Unit
) {
    // verticalScroll lets the column scroll when the cards are taller than the screen; the padding
    // gives 16dp at the sides and 24dp above and below, with 13dp between cards.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(PaddingValues(vertical = 24.dp))
            .fillMaxHeight()
            .verticalScroll(state = rememberScrollState()),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(13.dp)
    ) {
        // Services whose name is null are skipped and get no card; the rest keep the list's order.
        subcategoryList.forEach { service ->
            service.name?.let {
                // The card description prefers the parent's name and falls back to the service's
                // own categoryName, which can also be null.
                val categoryName = service.parent?.name ?: service.categoryName
                // With no fileUrl (null or empty) the card shows iconUrlBase with the small
                // service icon type; otherwise it shows fileUrl with the card's default icon type.
                if (service.fileUrl.isNullOrEmpty()) {
                    ServesCardSmall(
                        title = service.name ?: "",
                        description = categoryName,
                        isChevronVisible = true,
                        defaultPrice = service.minPriceInCategory,
                        iconType = ImageCardType.SERVICE_CARD_SMALL_ICON,
                        iconUrl = service.iconUrlBase,
                        onClick = { onClick(service) }
                    )
                } else {
                    ServesCardSmall(
                        title = service.name ?: "",
                        description = categoryName,
                        isChevronVisible = true,
                        defaultPrice = service.minPriceInCategory,
                        onClick = { onClick(service) },
                        iconUrl = service.fileUrl
                    )
                }
            }
        }
    }
}

/**
 * Draws five placeholder cards (0..4 is inclusive) spaced 12dp apart, with no scroll or padding,
 * used for both loading and error states.
 */
@Composable
fun SubcategoryLoading() {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        for (i in 0..4) {
            ServesCardSmallLoading()
        }
    }
}

/**
 * Renders the placeholder list inside VelrefenTheme so the preview uses the app theme.
 */
@Preview
@Composable
private fun SubcategoryLoadingPreview() {
    VelrefenTheme {
        SubcategoryLoading()
    }
}
