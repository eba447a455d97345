/*
 * One-shot side effects of the full-screen image screen; Logout is the only one.
 */
package ru.velrefen.modern.ui.screens.base.full_screen_image_screen

sealed class FullScreenImageSideEffect {
    data object Logout : FullScreenImageSideEffect()
}
