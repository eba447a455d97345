/*
 * Holds one divider lambda that draws a Line in the theme's LineDefault color, created once so
 * every caller reuses the same instance.
 */
package ru.velrefen.modern.ui.screens.profile.property.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velrefen.modern.ui.components.Line
import ru.velrefen.modern.ui.theme.AppTheme

internal object ComposableSingletonsPropertyListFragment {
    val divider: @Composable () -> Unit = {
        Line(
            modifier = Modifier,
            color = AppTheme.colors.LineDefault
        )
    }
}
