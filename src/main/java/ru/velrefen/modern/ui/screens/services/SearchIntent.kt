/*
 * Stores the typed search string in ServicesState exactly as given, replacing the previous value.
 */
package ru.velrefen.modern.ui.screens.services

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Записывает поисковую строку в состояние.
 */
internal suspend fun SimpleSyntax<ServicesState, ServicesSideEffect>.searchIntent(value: String) {
    reduce {
        state.copy(
            searchString = value,
        )
    }
}
