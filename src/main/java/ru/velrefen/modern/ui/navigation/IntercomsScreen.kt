/*
 * Names the intercoms destination by the fixed snake_case route intercoms_screen, with no keys.
 */
package ru.velrefen.modern.ui.navigation

object IntercomsScreen: Destination {
    override val route: String
        get() = "intercoms_screen"
}
