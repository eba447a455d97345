/*
 * Gives the payments destination its route and one snake_case key, force_refresh.
 */
package ru.velrefen.modern.ui.navigation

object Payments: Destination {
    override val route: String
        get() = "payments"
    const val FORCE_REFRESH = "force_refresh"
}
