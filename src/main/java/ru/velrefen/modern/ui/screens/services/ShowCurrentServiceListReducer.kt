/*
 * Replaces the services list section with a Loaded value built from caller-supplied chips and
 * child cards plus the view model's selected item.
 */
package ru.velrefen.modern.ui.screens.services

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.components.ServiceCard
import ru.velrefen.modern.ui.screens.services.components.ServiceChips
import ru.velrefen.modern.ui.screens.services.components.services_list.ServicesListState

/**
 * Показать список услуг с чипсами и дочерними карточками.
 */
internal class ShowCurrentServiceListReducer(
    private val serviceChipsList: List<ServiceChips>,
    private val childrenList: List<ServiceCard>,
    private val model: ServicesViewModel,
) : (SimpleContext<ServicesState>) -> ServicesState {

    /**
     * Only servicesListState changes, leaving isLoading and currentServiceId as they are, while
     * ShowCurrentServiceReducer is the reducer here that clears loading and sets the current
     * service.
     */
    override fun invoke(context: SimpleContext<ServicesState>): ServicesState =
        context.state.copy(
            servicesListState = ServicesListState.Loaded(
                serviceChipsList,
                childrenList,
                model.selectedItem,
            ),
        )
}
