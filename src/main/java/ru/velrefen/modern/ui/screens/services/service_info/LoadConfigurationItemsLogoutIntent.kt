/*
 * Intent body that posts ServiceInfoSideEffect.Logout without reducing state, the same as the time
 * slot and service logout intents.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class LoadConfigurationItemsLogoutIntent : suspend (SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>) {
        syntax.postSideEffect(ServiceInfoSideEffect.Logout)
    }
}
