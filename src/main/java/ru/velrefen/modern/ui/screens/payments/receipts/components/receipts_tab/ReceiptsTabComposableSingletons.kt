/*
 * Holds one composable lambda, created once, that calls ReceiptsYearListFragmentLoading.
 */
package ru.velrefen.modern.ui.screens.payments.receipts.components.receipts_tab

import androidx.compose.runtime.Composable

object ReceiptsTabComposableSingletons {
    internal val lambda1: @Composable () -> Unit = {
        ReceiptsYearListFragmentLoading()
    }
}
