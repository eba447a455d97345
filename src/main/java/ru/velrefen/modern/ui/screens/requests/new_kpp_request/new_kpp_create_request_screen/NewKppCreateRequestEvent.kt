/*
 * Sealed root type for this screen's events; it declares no subtypes itself.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

sealed class NewKppCreateRequestEvent
