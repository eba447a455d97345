/*
 * An Orbit intent step that reduces the dashboard state so that intercom services are shown
 * exactly when the given toggle is enabled.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

import ru.velrefen.domain.models.Toggle

internal class IntercomToggleUpdate(private val intercomToggle: Toggle) {
    suspend operator fun SimpleSyntax<DashboardState, DashboardSideEffect>.invoke() {
        reduce {
            state.copy(isIntercomServicesShown = intercomToggle.enabled)
        }
    }
}
