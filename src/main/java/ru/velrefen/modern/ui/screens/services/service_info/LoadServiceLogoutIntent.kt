/*
 * Intent body that posts the Logout side effect once for each run; it neither reads nor changes
 * state.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class LoadServiceLogoutIntent : suspend (SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>) {
        syntax.postSideEffect(ServiceInfoSideEffect.Logout)
    }
}
