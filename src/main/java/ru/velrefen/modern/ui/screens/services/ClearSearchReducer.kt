package ru.velrefen.modern.ui.screens.services

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Sets searchString to null; every other field of the state is kept.
 */
internal object ClearSearchReducer : (SimpleContext<ServicesState>) -> ServicesState {
    override fun invoke(context: SimpleContext<ServicesState>): ServicesState =
        context.state.copy(
            searchString = null
        )
}
