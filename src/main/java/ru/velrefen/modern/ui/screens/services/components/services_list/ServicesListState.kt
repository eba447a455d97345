/*
 * Models the service catalogue as loading, failed or loaded. Only the loaded form carries the
 * chips, the cards and the selected configuration item. Every form is parcelable, so it can be
 * saved with the screen state.
 */
package ru.velrefen.modern.ui.screens.services.components.services_list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.modern.ui.screens.services.components.ServiceCard
import ru.velrefen.modern.ui.screens.services.components.ServiceChips

/** The chips and cards of the service catalogue. */
sealed class ServicesListState : Parcelable {
    @Parcelize
    data object Loading : ServicesListState()

    @Parcelize
    data object Error : ServicesListState()

    @Parcelize
    data class Loaded(
        val chips: List<ServiceChips>,
        val cards: List<ServiceCard>,
        val selectedItem: ConfigurationItem?,
    ) : ServicesListState()
}
