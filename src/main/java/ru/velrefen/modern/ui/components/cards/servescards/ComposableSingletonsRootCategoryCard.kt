/*
 * Three private composables each draw one card state from fixed inputs: a shimmering placeholder
 * box, a selected RootCategoryCard and RootCategoryCardLoading.
 */
package ru.velrefen.modern.ui.components.cards.servescards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velrefen.utils.shimmerEffect

@Composable
private fun shimmerBox() {
    // The box takes all space its parent allows and then gets the shimmer effect.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .shimmerEffect()
    )
}

@Composable
private fun selectedCard() {
    // With isCategorySelected true and an empty trailing lambda, only the selected look is shown.
    RootCategoryCard(
        imageResource = 1L,
        cardText = "Preview text",
        cardImageUrl = "",
        isCategorySelected = true
    ) { }
}

@Composable
private fun cardLoading() {
    RootCategoryCardLoading()
}
