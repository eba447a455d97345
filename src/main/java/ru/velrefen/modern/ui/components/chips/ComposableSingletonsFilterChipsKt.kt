/*
 * Holds three fixed composable lambdas for the filter chip row: a lazy-list item showing
 * ChipLoading, a wrapper around FilterChipsLoading, and one that builds a remembered list of three
 * ChipState entries and passes it to FilterChips inside FilterChipsState.Loaded.
 */
package ru.velrefen.modern.ui.components.chips

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import ru.velrefen.modern.ui.screens.base.ChipState
import ru.velrefen.modern.ui.screens.payments.components.services_tab.FilterChipsState
import ru.velrefen.utils.UiText

object ComposableSingletonsFilterChipsKt {
  /**
   * The LazyItemScope receiver lets this lambda serve directly as item content within a lazy list.
   */
  internal val chipLoadingItem: @Composable LazyItemScope.() -> Unit = {
    ChipLoading()
  }

  internal val loadedPreview: @Composable () -> Unit = {
    val state: MutableState<List<ChipState>> = remember {
      mutableStateOf(
          listOf(
              ChipState(UiText.DynamicString("All addresses 1"), 4L, true),
              ChipState(UiText.DynamicString("Address 1"), 2L, false),
              ChipState(UiText.DynamicString("Address 2"), 2L, false),
          )
      )
    }
    FilterChips(
        state = FilterChipsState.Loaded(chipsList = state),
        onChipClick = {},
    )
  }

  internal val loadingPreview: @Composable () -> Unit = {
    FilterChipsLoading()
  }
}
