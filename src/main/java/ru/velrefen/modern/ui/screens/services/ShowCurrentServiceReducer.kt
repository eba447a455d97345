package ru.velrefen.modern.ui.screens.services

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Снимает загрузку, сбрасывает поисковую строку и делает текущей
 * услугу, выбранную в чипсах.
 */
internal class ShowCurrentServiceReducer(
    private val model: ServicesViewModel,
) : (SimpleContext<ServicesState>) -> ServicesState {

    /**
     * A null cached chip service leaves no current service. The search string is cleared to null.
     */
    override fun invoke(context: SimpleContext<ServicesState>): ServicesState =
        context.state.copy(
            isLoading = false,
            currentServiceId = model.cachedCurrentChipsService?.id,
            searchString = null,
        )
}
