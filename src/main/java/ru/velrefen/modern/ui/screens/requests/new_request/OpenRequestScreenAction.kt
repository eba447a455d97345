/*
 * Suspending action that runs inside an intent's syntax scope; it posts the open-request-screen
 * side effect and leaves the state untouched.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

object OpenRequestScreenAction : suspend (SimpleSyntax<NewRequestState, NewRequestSideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<NewRequestState, NewRequestSideEffect>) {
        syntax.postSideEffect(NewRequestSideEffect.OpenRequestScreen)
    }
}
