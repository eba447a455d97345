package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.domain.models.DebtorInfo
import ru.velrefen.domain.models.Service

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
    // One reduce call applies the service, button visibility and order button together, so the
    // screen never shows some of them updated without the others.
    reduce(
        ShowServiceReducer(
            service = service,
            debtorInfo = debtorInfo,
            viewModel = viewModel,
            buttonText = buttonText
        )
    )
}
