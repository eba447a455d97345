package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_address_fragment.CustomerAddressFragmentState

/**
 * The service decides which parts of the form show: the reusable pass choice and the vehicles.
 * A null service keeps the current flags.
 */
internal fun SimpleContext<NewKppCreateRequestState>.showServiceAndInitRequestReducer(
    service: Service?
): NewKppCreateRequestState = state.copy(
    isReusablePassAllowed = service?.isReusablePassAllowed ?: state.isReusablePassAllowed,
    isCarPassAllowed = service?.isCarPassAllowed ?: state.isCarPassAllowed
)

/**
 * As showServiceAndInitRequestReducer, plus the service's dynamic fields and the addresses the
 * view model holds, with its selected one.
 */
internal fun SimpleContext<NewKppCreateRequestState>.showScreenAndInitRequestWithDynamicFieldsReducer(
    service: Service?,
    viewModel: NewKppCreateRequestViewModel
): NewKppCreateRequestState = showServiceAndInitRequestReducer(service).copy(
    dynamicFieldsList = viewModel.dynamicFieldList,
    customerAddressFragmentState = CustomerAddressFragmentState.Loaded(
        viewModel.cachedAddressesForService,
        viewModel.selectedAddress
    )
)
