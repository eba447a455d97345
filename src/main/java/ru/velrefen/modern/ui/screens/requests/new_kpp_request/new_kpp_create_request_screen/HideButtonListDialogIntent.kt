/*
 * Applies HideButtonListDialogReducer to the screen state. It is a suspend SimpleSyntax extension,
 * so it must run inside an Orbit intent block.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<NewKppCreateRequestState, NewKppCreateRequestSideEffect>.hideButtonListDialogIntent() {
    reduce(HideButtonListDialogReducer)
}
