/*
 * Turns the view model's onEvent into a plain function value, so each PropertyScreenEvent passed
 * in goes straight to it.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import ru.velrefen.modern.ui.screens.profile.property.PropertyScreenEvent
import ru.velrefen.modern.ui.screens.profile.property.PropertyScreenViewModel

internal class PropertyScreenEventHandler(
    private val viewModel: PropertyScreenViewModel,
) : (PropertyScreenEvent) -> Unit {
    override fun invoke(event: PropertyScreenEvent) = viewModel.onEvent(event)
}
