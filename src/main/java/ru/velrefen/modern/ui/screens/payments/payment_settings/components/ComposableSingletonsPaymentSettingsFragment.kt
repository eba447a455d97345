/*
 * Holds two fixed composable lambdas, each drawing an IconCircle with one drawable resource.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.components

import androidx.compose.runtime.Composable
import ru.velrefen.R
import ru.velrefen.modern.ui.components.icons.IconCircle

/**
 * Kept as a top-level value, so every caller shares this one lambda instance.
 */
internal val `lambda-1`: @Composable () -> Unit =
    {
        IconCircle(
            icon = R.drawable.ic_timer,
        )
    }

internal val `lambda-2`: @Composable () -> Unit =
    {
        IconCircle(
            icon = R.drawable.ic_receipt_receipts,
        )
    }
