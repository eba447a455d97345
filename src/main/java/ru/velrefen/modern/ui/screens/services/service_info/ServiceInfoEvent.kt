/*
 * Declares the event base type for the service info screen, with no subtypes declared here.
 */
package ru.velrefen.modern.ui.screens.services.service_info

sealed class ServiceInfoEvent
