/*
 * Draws a horizontal row of filter chips whose content follows a FilterChipsState: a placeholder
 * row while loading, the real chips once loaded, and nothing otherwise. FilterChips picks the
 * variant, and the loaded row reports the tapped chip's index to the caller, then scrolls that
 * chip to the start of the row. Two previews wrap their content in the app theme.
 */
package ru.velrefen.modern.ui.components.chips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

import ru.velrefen.modern.ui.screens.base.ChipState
import ru.velrefen.modern.ui.screens.payments.components.services_tab.FilterChipsState
import ru.velrefen.modern.ui.theme.VelrefenTheme

@Composable
fun FilterChips(
    modifier: Modifier = Modifier,
    state: FilterChipsState,
    onChipClick: (Int) -> Unit
) {
    // Gone and any other state emit nothing, so the slot takes no space on screen.
    when (state) {
        is FilterChipsState.Loading -> FilterChipsLoading(
            modifier
        )

        is FilterChipsState.Loaded -> FilterChipsLoaded(
            modifier,
            state.chipsList.value,
            onChipClick
        )

        is FilterChipsState.Gone -> {}

        else -> {}
    }
}

@Composable
fun FilterChipsLoading(modifier: Modifier = Modifier) {
    // Unlike the loaded row, the padding here is applied to the row itself, and the row fills the
    // full width.
    LazyRow(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The number of placeholder chips is fixed at three, no matter how many real chips follow.
        repeat(3) {
            item {
                ChipLoading()
            }
        }
    }
}

@Composable
fun FilterChipsLoaded(
    modifier: Modifier = Modifier,
    chipNamesList: List<ChipState>,
    onChipClick: (Int) -> Unit
) {
    // The scope is tied to this composition, so a scroll still running is cancelled when the row
    // leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The index is the chip's position in chipNamesList, so tapping the third chip reports 2.
        chipNamesList.forEachIndexed { index, chip ->
            item {
                // Text is resolved with the current context, and a chip with no text shows an
                // empty label.
                ChipBase(
                    text = chip.text?.asString(LocalContext.current) ?: "",
                    isFocused = chip.isFocused,
                    badgeCount = chip.badgeCount,
                    onClick = {
                        onChipClick(index)
                        coroutineScope.launch {
                            // The scroll is launched only after onChipClick returns.
                            listState.animateScrollToItem(index)
                        }
                    }
                )
            }
        }
    }
}

@Preview(name = "FilterChipsLoaded", group = "pages.payments")
@Composable
private fun FilterChipsLoadedPreview() {
    VelrefenTheme {
        ComposableSingletonsFilterChipsKt.loadedPreview()
    }
}

@Preview(name = "FilterChipsLoading", group = "pages.payments")
@Composable
private fun FilterChipsLoadingPreview() {
    VelrefenTheme {
        ComposableSingletonsFilterChipsKt.loadingPreview()
    }
}
