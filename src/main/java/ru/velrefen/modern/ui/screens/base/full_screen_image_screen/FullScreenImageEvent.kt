/*
 * Declares an empty event class for the full-screen image screen.
 */
package ru.velrefen.modern.ui.screens.base.full_screen_image_screen

class FullScreenImageEvent
