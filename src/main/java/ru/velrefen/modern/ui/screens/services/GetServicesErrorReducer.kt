/*
 * Orbit reducer that copies the current ServicesState with servicesListState set to
 * ServicesListState.Error, leaving every other field unchanged; setServicesError applies it.
 */
package ru.velrefen.modern.ui.screens.services

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.components.services_list.ServicesListState

internal object GetServicesErrorReducer : (SimpleContext<ServicesState>) -> ServicesState {
    override fun invoke(context: SimpleContext<ServicesState>): ServicesState =
        context.state.copy(
            servicesListState = ServicesListState.Error
        )
}
