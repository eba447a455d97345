/*
 * Holds one composable lambda, created once, that draws the right-arrow icon for a year receipts
 * item.
 */
package ru.velrefen.modern.ui.screens.payments.receipts.components.receipts_tab.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import ru.velrefen.R
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

object YearReceiptsItemComposableSingletons {
    internal val arrowIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right), contentDescription = null, tint = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary
        )
    }
}
