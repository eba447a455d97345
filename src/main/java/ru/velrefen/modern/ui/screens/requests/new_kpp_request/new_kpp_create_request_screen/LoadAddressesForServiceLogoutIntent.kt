/*
 * Posts NewKppCreateRequestSideEffect.Logout and leaves state unchanged; it is the intent body
 * that LoadAddressesForServiceLogoutAction launches.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<NewKppCreateRequestState, NewKppCreateRequestSideEffect>.loadAddressesForServiceLogoutIntent() {
    postSideEffect(NewKppCreateRequestSideEffect.Logout)
}
