/*
 * Starts an Orbit intent on the view model that only posts the Logout side effect.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.intent

internal fun NewRequestViewModel.launchLogoutAfterUserLoad() = intent {
    postLogoutAfterUserLoad()
}
