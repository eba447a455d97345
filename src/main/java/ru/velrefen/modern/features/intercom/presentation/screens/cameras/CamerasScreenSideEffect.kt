/*
 * Sealed type for cameras screen side effects, declaring no subtypes.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.cameras

sealed class CamerasScreenSideEffect {
}
