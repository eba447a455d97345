/*
 * The service of the info screen as loading, failed, or loaded with its Service. Every form is
 * parcelable.
 */
package ru.velrefen.modern.ui.screens.services.service_info.components.service_description

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.Service

/** The service described by the service info screen. */
sealed class ServiceState : Parcelable {
    @Parcelize
    data object Loading : ServiceState()

    @Parcelize
    data object Error : ServiceState()

    @Parcelize
    data class Success(val service: Service) : ServiceState()
}
