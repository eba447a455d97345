package ru.velrefen.modern.ui.screens.services.components.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.ConfigurationItem

/** The address shown above a screen, with the list it is picked from. */
sealed class AddressState : Parcelable {
    @Parcelize
    data object Loading : AddressState()

    @Parcelize
    data object Error : AddressState()

    @Parcelize
    data class Loaded(
        val selectedItem: ConfigurationItem?,
        val configurationItemsList: List<ConfigurationItem>?,
    ) : AddressState()
}
