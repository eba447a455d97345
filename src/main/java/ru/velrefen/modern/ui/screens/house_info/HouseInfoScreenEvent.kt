/*
 * Defines the closed set of user actions the house info screen reports; being sealed, a `when`
 * over these events can be checked for exhaustiveness.
 */
package ru.velrefen.modern.ui.screens.house_info

import ru.velrefen.domain.models.ConfigurationItem

sealed class HouseInfoScreenEvent {
    object OnBackPressed : HouseInfoScreenEvent()
    object OnAddressClick : HouseInfoScreenEvent()
    object OnHideAddressSelector : HouseInfoScreenEvent()
    object OnCloseErrorDialog : HouseInfoScreenEvent()

    /**
     * Unlike the singleton events, this one carries data: the chosen configuration item.
     */
    class OnSelectAddress(val selectedItem: ConfigurationItem) : HouseInfoScreenEvent()
    class OnDocumentClick(val url: String, val name: String) : HouseInfoScreenEvent()
}
