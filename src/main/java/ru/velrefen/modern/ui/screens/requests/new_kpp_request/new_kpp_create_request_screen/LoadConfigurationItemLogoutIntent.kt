/*
 * Intent body that only posts NewKppCreateRequestSideEffect.Logout and performs no reduction;
 * LoadConfigurationItemLogoutAction runs it through viewModel.intent.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<NewKppCreateRequestState, NewKppCreateRequestSideEffect>.loadConfigurationItemLogoutIntent() {
    postSideEffect(NewKppCreateRequestSideEffect.Logout)
}
