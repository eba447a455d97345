/*
 * Reducer that copies the dashboard state and sets the house info icon drawable from the
 * visibility flag it was built with.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import ru.velrefen.R

internal class HouseInfoIconReduce(private val isHouseInfoIconVisible: Boolean) :
    (SimpleContext<DashboardState>) -> DashboardState {
    override fun invoke(context: SimpleContext<DashboardState>): DashboardState {
        return context.state.copy(
            houseInfoIconDrawable = if (isHouseInfoIconVisible) {
                R.drawable.ic_menu_house_info
            } else {
                // A false flag stores 0 here.
                0
            },
        )
    }
}
