package ru.velrefen.modern.ui.screens.services.service_info.components.order_button

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The order button of a service: its label, the count of items ordered, whether it can be pressed
 * and whether that count is out of the service's range.
 */
sealed class OrderButtonState : Parcelable {
    @Parcelize
    data object Loading : OrderButtonState()

    @Parcelize
    data object Gone : OrderButtonState()

    @Parcelize
    data class Loaded(
        val buttonText: String,
        val count: Int = 1,
        val enabled: Boolean = true,
        val isError: Boolean = false,
    ) : OrderButtonState()
}
