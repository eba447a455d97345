package ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_address_fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.AddressForService

/** The request's address: loading, or the addresses the service is offered at and the chosen one. */
sealed class CustomerAddressFragmentState : Parcelable {

    @Parcelize
    data object Loading : CustomerAddressFragmentState()

    @Parcelize
    data class Loaded(
        val addresses: List<AddressForService>?,
        val selectedAddress: AddressForService?
    ) : CustomerAddressFragmentState()
}
