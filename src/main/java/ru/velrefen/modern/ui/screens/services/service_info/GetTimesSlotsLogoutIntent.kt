/*
 * Intent body that posts the Logout side effect and leaves state untouched, so whatever collects
 * side effects handles the logout.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class GetTimesSlotsLogoutIntent : suspend (SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>) {
        syntax.postSideEffect(ServiceInfoSideEffect.Logout)
    }
}
