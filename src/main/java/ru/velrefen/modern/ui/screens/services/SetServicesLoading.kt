/*
 * Extension on Orbit's SimpleSyntax that reduces the state with GetServicesLoadingReducer, setting
 * servicesListState to Loading.
 */
package ru.velrefen.modern.ui.screens.services

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ServicesState, ServicesSideEffect>.setServicesLoading() =
    reduce(GetServicesLoadingReducer)
