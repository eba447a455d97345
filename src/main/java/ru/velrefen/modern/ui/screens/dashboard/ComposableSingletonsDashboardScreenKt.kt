/*
 * Keeps composable lambdas for the dashboard as mutable static fields: an empty-state list item
 * and two decorative icons tinted with the SDK palette's active primary-on-background button
 * color. Callers run whatever lambda a field holds at that moment.
 */
package ru.velrefen.modern.ui.screens.dashboard

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.velrefen.R
import ru.velrefen.modern.ui.screens.dashboard.components.EmptyDashboardScreenFragment
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

internal object ComposableSingletonsDashboardScreenKt {
    /**
     * Has a LazyItemScope receiver, so it runs as item content inside a lazy list; it pads the
     * empty-state fragment past safe areas plus 16dp on each side.
     */
    @JvmField
    var emptyDashboardItem: @Composable LazyItemScope.() -> Unit = {
        EmptyDashboardScreenFragment(
            Modifier
                .safeContentPadding()
                .padding(horizontal = 16.dp)
        )
    }

    /**
     * The null content description keeps this icon out of accessibility announcements, and unlike
     * the arrow icon it carries its own padding.
     */
    @JvmField
    var documentIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_document),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            tint = VelrefenSdkConfigManager.ColorPalette.buttonPrimaryOnBgActive
        )
    }

    @JvmField
    var arrowRightIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            tint = VelrefenSdkConfigManager.ColorPalette.buttonPrimaryOnBgActive
        )
    }
}
