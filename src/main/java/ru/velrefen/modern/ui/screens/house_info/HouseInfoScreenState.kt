package ru.velrefen.modern.ui.screens.house_info

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState
import ru.velrefen.modern.ui.screens.house_info.components.HouseInfoFragmentState
import ru.velrefen.modern.ui.screens.services.components.address.AddressState
import ru.velrefen.modern.ui.screens.services.components.address_selector.AddressSelectorState

/** The house info screen: the chosen address, the house's information and the address selector. */
@Parcelize
data class HouseInfoScreenState(
    val addressState: AddressState = AddressState.Loading,
    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
    val houseInfoFragmentState: HouseInfoFragmentState = HouseInfoFragmentState.Loading,
    val addressSelectorState: AddressSelectorState = AddressSelectorState.Gone,
) : Parcelable, BaseComposeScreenState
