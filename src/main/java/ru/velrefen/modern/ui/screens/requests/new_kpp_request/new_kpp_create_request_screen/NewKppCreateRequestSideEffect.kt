/*
 * Closed set of screen side effects; Logout is the only member, a single shared data object.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

sealed class NewKppCreateRequestSideEffect {

    data object Logout : NewKppCreateRequestSideEffect()

}
