/*
 * One-off effects of the property screen; Logout is its only case.
 */
package ru.velrefen.modern.ui.screens.profile.property

sealed class PropertyScreenSideEffect {
    data object Logout : PropertyScreenSideEffect()
}
