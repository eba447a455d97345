/*
 * Sealed root type for profile screen events, with no subclasses here.
 */
package ru.velrefen.modern.ui.screens.profile

sealed class ProfileEvent
