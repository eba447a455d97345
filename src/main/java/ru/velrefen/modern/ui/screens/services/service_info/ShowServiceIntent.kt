/*
 * Two ways to show a loaded service: the class reduces the state directly and hides the order
 * button, while the extension function hands all data, including ready button text, to
 * ShowServiceReducer.
 */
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
) : suspend (SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>) {
        syntax.reduce {
            state.copy(
                serviceState = ServiceState.Success(service),
                isDebtorMessageShown = debtorInfo?.isDebtor == true && viewModel.cachedService?.isBlockedForDebtors == true,
                orderButtonState = OrderButtonState.Gone
            )
        }
    }
}

/**
 * Обработать показ всех полученных данных
 *
 * @param service полученные сведения об услуге
 * @param debtorInfo полученные сведения о задолженности
 * @param viewModel viewModel дополнительные данные
 * @param buttonText текст, который следует установить на кнопке заказа
 */
internal suspend fun SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>.showServiceIntent(
    service: Service,
    debtorInfo: DebtorInfo?,
    viewModel: ServiceInfoViewModel,
    buttonText: String
) {
    // buttonText is passed through unchanged, and this function adds no logic of its own.
    reduce(
        ShowServiceReducer(
            service = service,
            debtorInfo = debtorInfo,
            viewModel = viewModel,
            buttonText = buttonText
        )
    )
}
