/*
 * Handles a tap on a service card: it first queues a reduce that restores the cached ServicesState
 * through ServiceCardClickReducer, then picks a route from the tapped service. Each route reads
 * extra arguments from the view model (focusedServiceId, cachedSource, selectedItem), and every
 * call goes through the nullable navController, so nothing navigates when it is absent.
 */
package ru.velrefen.modern.ui.screens.services

import androidx.navigation.NavHostController
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.navigation.services.navigateToCategory
import ru.velrefen.modern.ui.navigation.services.navigateToNewKppCreateRequest
import ru.velrefen.modern.ui.navigation.services.navigateToNewRequest
import ru.velrefen.modern.ui.navigation.services.navigateToServiceInfo

/**
 * Восстанавливает сохранённое состояние и переходит по нажатой
 * карточке: категория — внутрь, КПП — к заявке КПП, услуга без
 * описания и быстрого создания — к новой заявке, иначе — к
 * информации об услуге.
 */
internal class ServiceCardClickNavigation(
    private val model: ServicesViewModel,
    private val service: Service?,
    private val cachedServicesState: ServicesState,
) {
    suspend operator fun invoke() {
        model.intent {
            reduce { ServiceCardClickReducer(cachedServicesState).invoke(this) }
        }
        // A null service still gets the cached state restored; only navigation is skipped.
        if (service == null) return
        // Branch order settles overlaps: a category with isKpp set goes to the category, and an
        // isKpp service with a description goes to the KPP request.
        when {
            // Саму услугу передаём только для категории с id -1
            service.isCategory() -> model.navController?.navigateToCategory(
                service.id,
                service.takeIf { it.id == -1L },
                model.focusedServiceId,
                model.selectedItem?.id,
            )

            service.isKpp -> model.navController?.navigateToNewKppCreateRequest(
                service.id,
                null,
                model.cachedSource,
                model.selectedItem?.id,
            )

            // Example: isCategory false, isKpp false and hasDescription true lead here, while all
            // three description and fast-creation checks false fall through to the new request.
            service.hasImportantDescription() || service.hasDescription() || service.isFastTicketCreation ->
                model.navController?.navigateToServiceInfo(
                    service.id,
                    null,
                    model.cachedSource,
                    model.selectedItem?.id,
                )

            else -> model.navController?.navigateToNewRequest(
                service.id,
                null,
                model.cachedSource,
                cachedConfigurationItemId = model.selectedItem?.id,
            )
        }
    }
}
