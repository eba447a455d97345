/*
 * The subcategory screen's one-off events; logout is the only one.
 */
package ru.velrefen.modern.ui.screens.services.subcategory

sealed class SubcategoryScreenSideEffect {
    data object Logout : SubcategoryScreenSideEffect()
}
