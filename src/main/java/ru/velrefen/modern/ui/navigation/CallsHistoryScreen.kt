/*
 * Gives the calls history destination a snake_case route and one key, intercom_name.
 */
package ru.velrefen.modern.ui.navigation

object CallsHistoryScreen: Destination {
    override val route: String
        get() = "calls_history_screen"
    const val INTERCOM_NAME = "intercom_name"
}
