/*
 * Holds the intercoms screen's one-shot effects; its only case is Logout.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms

sealed class IntercomsScreenSideEffect {
    data object Logout : IntercomsScreenSideEffect()
}
