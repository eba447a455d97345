/*
 * Runs ResetContactPersonPhoneReducer through Orbit's reduce, so intent code can clear the phone
 * error in one line.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Сброс ошибки телефона контактного лица
 */
internal suspend fun SimpleSyntax<NewRequestState, NewRequestSideEffect>.resetContactPersonPhone() {
    reduce(ResetContactPersonPhoneReducer)
}
