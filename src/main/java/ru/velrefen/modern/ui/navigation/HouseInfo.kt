package ru.velrefen.modern.ui.navigation

/**
 * Names the house info destination by the fixed route houseInfo, with no keys.
 */
object HouseInfo: Destination {
    override val route: String
        get() = "houseInfo"
}
