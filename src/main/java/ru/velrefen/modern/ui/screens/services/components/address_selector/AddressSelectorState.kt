package ru.velrefen.modern.ui.screens.services.components.address_selector

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.ConfigurationItem

/** The bottom selector of addresses: hidden, or shown with the selected one. */
sealed class AddressSelectorState : Parcelable {
    @Parcelize
    data object Gone : AddressSelectorState()

    @Parcelize
    data class Visible(
        val selectedItem: ConfigurationItem?,
        val configurationItemsList: List<ConfigurationItem>?,
    ) : AddressSelectorState()
}
