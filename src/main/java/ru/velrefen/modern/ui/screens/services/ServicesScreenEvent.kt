/*
 * Defines screen events; a service card click carries the clicked service's id.
 */
package ru.velrefen.modern.ui.screens.services

sealed class ServicesScreenEvent {
	class OnServiceCardClick(val serviceId: Long): ServicesScreenEvent()
}
