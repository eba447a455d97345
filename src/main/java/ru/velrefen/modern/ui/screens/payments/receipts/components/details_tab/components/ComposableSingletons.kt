/*
 * Stores one composable lambda in a singleton object that draws DetailsItem with fixed arguments
 * and a no-op callback.
 */
package ru.velrefen.modern.ui.screens.payments.receipts.components.details_tab.components

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    // Sample item with fixed values
    internal var lambda1: @Composable () -> Unit = {
        DetailsItem(
            true,
            "February",
            "2022",
            0.0,
            4880.7,
            0.0,
            -4880.7,
            {},
        )
    }
}
