/*
 * Renders the house info screen from a single HouseInfoScreenState and turns every user action
 * into a HouseInfoScreenEvent passed to onEvent. ScaffoldBase hosts the address top bar and the
 * error dialog, and its body shows HouseInfoFragment. While addressSelectorState is Visible, a
 * bottom address selector is drawn over the fragment.
 */
package ru.velrefen.modern.ui.screens.house_info

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ru.velrefen.R
import ru.velrefen.domain.models.Address
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.Department
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarLoading
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.components.switchers.BottomItemsSelector
import ru.velrefen.modern.ui.screens.base.ScaffoldBase
import ru.velrefen.modern.ui.screens.house_info.components.HouseInfoFragment
import ru.velrefen.modern.ui.screens.house_info.components.HouseInfoFragmentState
import ru.velrefen.modern.ui.screens.services.components.address.AddressState
import ru.velrefen.modern.ui.screens.services.components.address_selector.AddressSelectorState
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.utils.addressWithoutCity

@Composable
fun HouseInfoScreen(state: HouseInfoScreenState, onEvent: (HouseInfoScreenEvent) -> Unit) {
    ScaffoldBase(
        topBar = { TopBar(state.addressState, onEvent) },
        errorDialogState = state.errorDialogState,
        onHideErrorDialog = { onEvent(HouseInfoScreenEvent.OnCloseErrorDialog) },
    ) {
        HouseInfoFragment(state = state.houseInfoFragmentState, onEvent = onEvent)

        val alertState = state.addressSelectorState
        if (alertState is AddressSelectorState.Visible) {
            // Returning from the ScaffoldBase content lambda skips only the selector, because the
            // fragment above has already been emitted. So a Visible state with a null list draws
            // no selector.
            val configurationItems = alertState.configurationItemsList ?: return@ScaffoldBase
            val items = configurationItems.map { it.addressWithoutCity() }
            // The selector is also skipped when nothing is selected, because BottomItemsSelector
            // needs a current item name.
            val selectedItemName = alertState.selectedItem?.let { item ->
                item.addressWithoutCity()
            } ?: return@ScaffoldBase
            // Selection comes back as a display string and is mapped to an item again by comparing
            // addressWithoutCity. If two items give the same string, find returns the first of
            // them.
            BottomItemsSelector(
                title = stringResource(R.string.counter_screen_address_selecting),
                items = items,
                currentItem = selectedItemName,
                onItemSelect = { item ->
                    val newItem = configurationItems.find { it.addressWithoutCity() == item }
                    if (newItem != null) onEvent(HouseInfoScreenEvent.OnSelectAddress(newItem))
                },
                onCloseClick = { onEvent(HouseInfoScreenEvent.OnHideAddressSelector) },
            )
        }
    }
}

@Composable
private fun TopBar(state: AddressState, onEvent: (HouseInfoScreenEvent) -> Unit) {
    // The top bar is drawn only for Loading and Loaded. For Loaded, the street "Зкальцмана" with
    // house "2" produces "Зкальцмана , д. 2", and an empty house leaves just the street and a
    // trailing space. The address text is clickable only when more than one configuration item is
    // available.
    when (state) {
        is AddressState.Error -> {}
        is AddressState.Loading -> AppTopBarLoading(type = AppTopBarType.ABOUT_HOME_BAR)
        is AddressState.Loaded -> AppTopBar(
            type = AppTopBarType.ABOUT_HOME_BAR,
            currentAddressName = "${state.selectedItem?.address?.street ?: ""} ${if (state.selectedItem?.address?.house.isNullOrEmpty()) "" else ", д. ${state.selectedItem?.address?.house}"}",
            isClickable = (state.configurationItemsList?.size ?: 0) > 1,
            trailingIconDrawable = R.drawable.ic_back,
            onTrailingIconClick = { onEvent(HouseInfoScreenEvent.OnBackPressed) },
            onTextClick = { onEvent(HouseInfoScreenEvent.OnAddressClick) }
        )
        else -> {}
    }
}

@Composable
@Preview(locale = "ru")
private fun HouseInfoScreenPreview() = VelrefenTheme {
    // The preview passes a null item list, so the top bar is not clickable. The fragment is shown
    // loading and the selector stays hidden.
    HouseInfoScreen(
        state = HouseInfoScreenState(
            addressState = AddressState.Loaded(
                selectedItem = ConfigurationItem(
                    id = 1,
                    department = Department.KLV,
                    address = Address(region = "", district = "", city = "", street = "Зкальцмана", house = "2")
                ),
                null
            ),
            errorDialogState = ErrorDialogState.Hidden,
            houseInfoFragmentState = HouseInfoFragmentState.Loading,
            addressSelectorState = AddressSelectorState.Gone
        ),
        onEvent = {},
    )
}
