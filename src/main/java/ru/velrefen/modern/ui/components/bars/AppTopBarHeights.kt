/*
 * Maps a top bar type to a fixed height, chosen once at construction.
 */
package ru.velrefen.modern.ui.components.bars

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class AppTopBarHeights(appTopBarType: AppTopBarType) {
    val appTopBarHeight: Dp =
        when (appTopBarType) {
            // The prominent bar is the only listed type taller than 60 dp.
            AppTopBarType.PROMINENT_BAR -> 152.dp
            AppTopBarType.ADDRESS_BAR -> 60.dp
            AppTopBarType.MAIN_BAR -> 60.dp
            AppTopBarType.REGULAR_BAR -> 60.dp
            AppTopBarType.ABOUT_HOME_BAR -> 60.dp
            else -> 80.dp
        }
}
