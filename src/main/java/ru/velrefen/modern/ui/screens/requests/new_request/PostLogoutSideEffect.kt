/*
 * Posts NewRequestSideEffect.Logout. It needs the SimpleSyntax receiver, so it can only be called
 * inside an intent block.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<NewRequestState, NewRequestSideEffect>.postLogoutSideEffect() {
    postSideEffect(NewRequestSideEffect.Logout)
}
