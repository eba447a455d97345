/*
 * Defines one-off side effects for the services screen; Logout is the only one.
 */
package ru.velrefen.modern.ui.screens.services

sealed class ServicesSideEffect {

	data object Logout: ServicesSideEffect()
}
