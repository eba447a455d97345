package ru.velrefen.modern.ui.screens.house_info

import androidx.compose.runtime.Composable
import ru.velrefen.modern.helpers.testdata.testDataGenerators.houseInfoPreviewState

// Preview content: the house info screen with sample data and a no-op event handler.
object ComposableSingletonsHouseInfoScreenKt {
    /**
     * Kept in an object, so every use shares this single lambda instance.
     */
    internal val lambda_1: @Composable () -> Unit = {
        HouseInfoScreen(houseInfoPreviewState()) {}
    }
}
