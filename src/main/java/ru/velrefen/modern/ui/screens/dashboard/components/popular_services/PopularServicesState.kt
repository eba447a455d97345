/*
 * Popular services are either loading or loaded. On the dashboard a null list shows nothing, just
 * like Loading.
 */
package ru.velrefen.modern.ui.screens.dashboard.components.popular_services

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.Service

/** The dashboard's popular services block. */
sealed class PopularServicesState : Parcelable {
    @Parcelize
    data object Loading : PopularServicesState()

    /**
     * On the dashboard, an empty list is reported as an empty section.
     */
    @Parcelize
    data class Success(val popularServices: List<Service>?) : PopularServicesState()
}
