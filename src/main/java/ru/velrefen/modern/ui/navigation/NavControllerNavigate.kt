package ru.velrefen.modern.ui.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

/**
 * Opens the destination of the route with the arguments in a Bundle, which the screen reads from
 * its back stack entry's arguments.
 */
fun NavController.navigate(route: String, args: Bundle = Bundle(), navOptions: NavOptionsBuilder.() -> Unit) {
    val destination = graph.findNode(route)
        ?: throw IllegalArgumentException("No destination with route $route in the navigation graph")
    navigate(destination.id, args, navOptions(navOptions))
}
