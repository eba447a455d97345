/*
 * One-off effects of the documents screen; Logout is its only case.
 */
package ru.velrefen.modern.ui.screens.profile.documents

sealed class DocumentsSideEffect {
    data object Logout : DocumentsSideEffect()
}
