/*
 * Adapts CamerasScreenViewModel.onEvent into a plain event callback, so CamerasScreen can report
 * user events without holding the view model.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import ru.velrefen.modern.features.intercom.presentation.screens.cameras.CamerasScreenEvent
import ru.velrefen.modern.features.intercom.presentation.screens.cameras.CamerasScreenViewModel

internal class CamerasEventHandler(
    private val viewModel: CamerasScreenViewModel
) : Function1<CamerasScreenEvent, Unit> {
    override fun invoke(event: CamerasScreenEvent) {
        viewModel.onEvent(event)
    }
}
