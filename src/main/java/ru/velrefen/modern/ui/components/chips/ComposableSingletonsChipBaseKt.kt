/*
 * Holds two fixed composable lambdas that render ChipBase with the same string-resource label and
 * a no-op click handler, differing only in focus flag and badge count.
 */
package ru.velrefen.modern.ui.components.chips

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.velrefen.R

object ComposableSingletonsChipBaseKt {
  internal val focusedChip: @Composable () -> Unit = {
    ChipBase(
        text = stringResource(R.string.summary_screen_service_tab_all),
        isFocused = true,
        badgeCount = 2L,
        onClick = {},
    )
  }

  internal val notFocusedChip: @Composable () -> Unit = {
    ChipBase(
        text = stringResource(R.string.summary_screen_service_tab_all),
        isFocused = false,
        badgeCount = 0L,
        onClick = {},
    )
  }
}
