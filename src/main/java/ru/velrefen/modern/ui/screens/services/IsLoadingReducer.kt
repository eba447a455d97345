/*
 * Reducer built with a fixed flag; each invocation copies ServicesState with isLoading set to that
 * flag and other fields unchanged.
 */
package ru.velrefen.modern.ui.screens.services

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class IsLoadingReducer(private val isLoading: Boolean) : (SimpleContext<ServicesState>) -> ServicesState {
    override fun invoke(context: SimpleContext<ServicesState>): ServicesState =
        context.state.copy(
            isLoading = isLoading
        )
}
