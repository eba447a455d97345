/*
 * Extension on Orbit's SimpleSyntax that reduces the state with GetServicesErrorReducer, marking
 * the services list as errored.
 */
package ru.velrefen.modern.ui.screens.services

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ServicesState, ServicesSideEffect>.setServicesError() =
    reduce(GetServicesErrorReducer)
