/*
 * Intent body that posts the Logout side effect and changes no state, in the same way as the
 * address and configuration logout intents.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<NewKppCreateRequestState, NewKppCreateRequestSideEffect>.loadPropertiesLogoutIntent() {
    postSideEffect(NewKppCreateRequestSideEffect.Logout)
}
