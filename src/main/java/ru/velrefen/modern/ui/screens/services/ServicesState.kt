/*
 * Holds the services screen's UI state in one Parcelable value: loading, selection and search
 * fields plus the sub-states for the list, address, address selector and error dialog.
 */
package ru.velrefen.modern.ui.screens.services

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState
import ru.velrefen.modern.ui.screens.services.components.address.AddressState
import ru.velrefen.modern.ui.screens.services.components.address_selector.AddressSelectorState
import ru.velrefen.modern.ui.screens.services.components.services_list.ServicesListState

@Parcelize
data class ServicesState(
    val isLoading: Boolean = false,
    val selectedItem: ConfigurationItem? = null,
    val currentServiceId: Long? = null,
    val searchString: String? = null,
    val servicesListState: ServicesListState = ServicesListState.Loading,
    val addressState: AddressState = AddressState.Loading,
    val addressSelectorState: AddressSelectorState = AddressSelectorState.Gone,
    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
) : Parcelable, BaseComposeScreenState
