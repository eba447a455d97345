/*
 * Keeps one reusable composable lambda that only calls DetailsYearListFragmentLoading.
 */
package ru.velrefen.modern.ui.screens.payments.receipts.components.details_tab

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    internal var lambda1: @Composable () -> Unit = {
        DetailsYearListFragmentLoading()
    }
}
