/*
 * Suspend function object run inside an Orbit intent that posts the Logout side effect and leaves
 * state unchanged.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ServiceFullInfoLogoutSyntax :
    suspend (SimpleSyntax<NewKppCreateRequestState, NewKppCreateRequestSideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<NewKppCreateRequestState, NewKppCreateRequestSideEffect>) {
        // The syntax must come from a running intent, as ServiceFullInfoLogoutLambda supplies.
        syntax.postSideEffect(NewKppCreateRequestSideEffect.Logout)
    }
}
