/*
 * Posts NewRequestSideEffect.Logout from within an Orbit intent, the same effect that
 * postLogoutSideEffect posts.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<NewRequestState, NewRequestSideEffect>.postLogoutAfterUserLoad() {
    postSideEffect(NewRequestSideEffect.Logout)
}
