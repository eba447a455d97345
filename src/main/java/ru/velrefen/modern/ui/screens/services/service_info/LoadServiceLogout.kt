/*
 * No-argument callback that launches a view model intent which posts the logout side effect.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.intent

internal class LoadServiceLogout(private val model: ServiceInfoViewModel) : () -> Unit {
    override operator fun invoke() {
        model.intent(transformer = LoadServiceLogoutIntent())
    }
}
