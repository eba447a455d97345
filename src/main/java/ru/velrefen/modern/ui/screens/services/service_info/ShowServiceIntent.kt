package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.domain.models.DebtorInfo
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.ServiceState

class ShowServiceIntent(
    private val service: Service,
    private val debtorInfo: DebtorInfo?,
    private val viewModel: ServiceInfoViewModel
) : suspend SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>.() -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>) {
        syntax.reduce {
            // Blocking requires both a debtor and isBlockedForDebtors on cachedService, not on the
            // passed service. Null on either side means not blocked. The order button is hidden.
            state.copy(
                serviceState = ServiceState.Success(service),
                isBlockedForDebtor = debtorInfo?.isDebtor == true && viewModel.cachedService?.isBlockedForDebtors == true,
                orderButtonState = OrderButtonState.Gone
            )
        }
    }
}
