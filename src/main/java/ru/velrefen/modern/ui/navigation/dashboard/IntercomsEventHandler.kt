/*
 * Adapts IntercomsScreenViewModel.onEvent into a plain event callback, so the intercoms screen can
 * report user events without holding the view model.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.IntercomsScreenEvent
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.IntercomsScreenViewModel

internal class IntercomsEventHandler(
    private val viewModel: IntercomsScreenViewModel
) : Function1<IntercomsScreenEvent, Unit> {
    override fun invoke(event: IntercomsScreenEvent) {
        viewModel.onEvent(event)
    }
}
