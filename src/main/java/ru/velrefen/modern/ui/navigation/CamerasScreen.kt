/*
 * Names the cameras destination by the fixed snake_case route cameras_screen, with no keys.
 */
package ru.velrefen.modern.ui.navigation

object CamerasScreen: Destination {
    override val route: String
        get() = "cameras_screen"
}
