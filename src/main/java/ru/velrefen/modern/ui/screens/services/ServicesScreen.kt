/*
 * Renders the service catalogue from the Orbit state of ServicesViewModel and reports user actions
 * back as view-model calls. A launched effect starts the view model when the screen enters
 * composition; after that, the top bar, search field, category chips, service cards and address
 * sheet each read their own part of the state. A non-empty search string swaps the chips and cards
 * for the search results, and clearing the field brings them back. The address sheet hands back a
 * label, which is matched to an address item before the view model is told.
 */
package ru.velrefen.modern.ui.screens.services

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import ru.velrefen.R
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarLoading
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.cards.servescards.ServesCardSmall
import ru.velrefen.modern.ui.components.cards.servescards.ServesCardSmallLoading
import ru.velrefen.modern.ui.components.chips.ChipBase
import ru.velrefen.modern.ui.components.switchers.BottomItemsSelector
import ru.velrefen.modern.ui.components.textfields.CustomTextField
import ru.velrefen.modern.ui.screens.base.ScaffoldBase
import ru.velrefen.modern.ui.screens.services.components.address.AddressState
import ru.velrefen.modern.ui.screens.services.components.address_selector.AddressSelectorState
import ru.velrefen.modern.ui.screens.services.components.services_list.ServicesListState
import ru.velrefen.utils.addressWithoutCity

/**
 * The service catalogue: the address, the search field, the chips of the root categories and the
 * cards of their services. While a search string is typed, the found services are listed instead.
 */
@Composable
fun ServicesScreen(
    activity: FragmentActivity,
    viewModel: ServicesViewModel,
    focusedAddressId: Long,
    focusedServiceId: Long,
    navController: NavHostController,
) {
    // Reading value here makes every state change recompose the whole screen body.
    val state = viewModel.collectAsState().value
    // Saved with the screen: after a restore (or coming back to it) nothing is loaded again.
    var isStarted by rememberSaveable { mutableStateOf(false) }
    // init reads isStarted before it is flipped, so the first start passes false and every later
    // entry, including a restored one, passes true; a launching intent without a source extra
    // passes null for it.
    LaunchedEffect(Unit) {
        viewModel.init(focusedAddressId, focusedServiceId, isStarted, activity.intent?.getStringExtra("source"), navController)
        isStarted = true
    }

    // isClickable needs at least two addresses: a null list counts as 0 and a single address as 1,
    // so in both cases the bar isn't marked clickable.
    ScaffoldBase(
        topBar = {
            when (val address = state.addressState) {
                is AddressState.Loaded -> AppTopBar(
                    type = AppTopBarType.ADDRESS_BAR,
                    currentAddressName = address.selectedItem?.addressWithoutCity(),
                    isClickable = (address.configurationItemsList?.size ?: 0) > 1,
                    onTextClick = { viewModel.showAddressSelector() },
                )
                else -> AppTopBarLoading(type = AppTopBarType.ADDRESS_BAR)
            }
        },
        errorDialogState = state.errorDialogState,
        onHideErrorDialog = { viewModel.hideErrorDialog() },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // The field shows state.searchString, so typed text appears only after the view model
            // stores it; an emptied field calls clearSearch rather than search with an empty
            // string.
            CustomTextField(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                value = state.searchString ?: "",
                placeholder = stringResource(R.string.services_search),
                singleLine = true,
                onValueChange = { text -> if (text.isEmpty()) viewModel.clearSearch() else viewModel.search(text) },
            )
            // Search results and catalogue cards open a service through the same event, keyed by
            // the service id.
            val openService: (Long) -> Unit = { viewModel.onEvent(ServicesScreenEvent.OnServiceCardClick(it)) }
            // Null and empty search strings both show the catalogue; any other string, even a
            // single space, shows the results.
            if (!state.searchString.isNullOrEmpty()) {
                // The found services are kept by the view model; the loading flag it clears
                // afterwards recomposes this list.
                LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Read from the view model itself, not from state, and null gives an empty
                    // list; a price of 0 or less is passed as null, so such a card gets no price.
                    items(viewModel.searchResults.orEmpty()) { service ->
                        ServesCardSmall(
                            title = service.name ?: "",
                            description = service.parent?.name ?: service.categoryName,
                            defaultPrice = service.price.takeIf { it > 0 },
                            iconUrl = service.iconUrlBase,
                            onClick = { openService(service.id) },
                        )
                    }
                }
            } else when (val list = state.servicesListState) {
                is ServicesListState.Loaded -> {
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // A chip is highlighted when its id equals currentServiceId; a tap only
                        // asks the view model to switch the root category, and the highlight moves
                        // when the state does.
                        items(list.chips) { chip ->
                            ChipBase(
                                text = chip.name,
                                isFocused = chip.id == state.currentServiceId,
                                badgeCount = 0,
                                onClick = { viewModel.setSelectedRootCategory(chip.id) },
                            )
                        }
                    }
                    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The price falls back in order: servicePrice if positive, else rangePrice
                        // if positive, else null; e.g. servicePrice 0 and rangePrice 350 give 350,
                        // and both 0 give no price.
                        items(list.cards) { card ->
                            ServesCardSmall(
                                title = card.title,
                                description = card.parentName ?: card.categoryName,
                                defaultPrice = card.servicePrice.toFloat().takeIf { it > 0 } ?: card.rangePrice.takeIf { it > 0 },
                                iconUrl = card.iconUrlBase,
                                onClick = { openService(card.id) },
                            )
                        }
                    }
                }
                is ServicesListState.Loading -> Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) { repeat(3) { ServesCardSmallLoading() } }
                else -> {}
            }
        }

        val selector = state.addressSelectorState
        // Only the Visible state carries the address list, and a null list becomes an empty sheet.
        if (selector is AddressSelectorState.Visible) {
            val items = selector.configurationItemsList.orEmpty()
            // A pick comes back as label text and is matched to the first address with that label,
            // so addresses that differ only in city resolve to the first one; the selector is
            // hidden after every pick, matched or not.
            BottomItemsSelector(
                title = stringResource(R.string.counter_screen_address_selecting),
                items = items.map { it.addressWithoutCity() },
                currentItem = selector.selectedItem?.addressWithoutCity(),
                onItemSelect = { text ->
                    items.firstOrNull { it.addressWithoutCity() == text }?.let { viewModel.setSelectedAddress(it) }
                    viewModel.hideAddressSelector()
                },
                onCloseClick = { viewModel.hideAddressSelector() },
            )
        }
    }
}
