package ru.velrefen.modern.ui.navigation

/** A screen of a NavHost, found by its route. */
interface Destination {
    val route: String
}
