/*
 * Renders one RootCategoryAllServicesCard with fixed arguments, the shadow enabled and an empty
 * trailing lambda.
 */
package ru.velrefen.modern.ui.components.cards.servescards

import androidx.compose.runtime.Composable

@Composable
private fun allServicesCard() {
    RootCategoryAllServicesCard(
        backgroundColor = 0L,
        withShadow = true
    ) { }
}
