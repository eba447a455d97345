/*
 * Suspend function object for an Orbit intent that runs ServiceFullInfoReduceLambda as a reduce
 * step, ending service-name loading and showing the cached service's name.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ServiceFullInfoReduceSyntax(
    private val viewModel: NewKppCreateRequestViewModel,
) : suspend (SimpleSyntax<NewKppCreateRequestState, NewKppCreateRequestSideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<NewKppCreateRequestState, NewKppCreateRequestSideEffect>) {
        syntax.reduce(ServiceFullInfoReduceLambda(viewModel))
    }
}
