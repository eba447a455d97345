/*
 * Runs an Orbit intent that posts the Logout side effect by way of postLogoutSideEffect.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.intent

internal fun NewRequestViewModel.launchLogoutFromTimeSlots() = intent {
    postLogoutSideEffect()
}
