/*
 * No-argument callback that starts an Orbit intent on the view model, and that intent posts the
 * logout side effect.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.intent

internal class LoadConfigurationItemsLogout(
    private val model: ServiceInfoViewModel,
) : () -> Unit {
    override operator fun invoke() {
        model.intent(transformer = LoadConfigurationItemsLogoutIntent())
    }
}
