/*
 * Intent body that runs a single reduce with InitCalendarServiceReducer to put the given service
 * into state as loaded; it posts no side effect.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.domain.models.Service

internal class InitCalendarServiceIntent(private val service: Service) : suspend (SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>) {
        syntax.reduce(InitCalendarServiceReducer(service))
    }
}
