/*
 * Draws a centred strip of 8 dp round dots, one for each page. Only the dot whose index equals
 * currentPage gets the accent colour; the others get the stroke colour. Both colours are read from
 * the SDK palette on every composition.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/** One dot per page under the pager; the dot of the current page is in the accent colour. */
@Composable
fun PagerIndicator(
    currentPage: Int,
    pagesCount: Int,
) {
    // The 26 dp height fixes the strip's size whatever the dot size. spacedBy with
    // CenterHorizontally keeps 8 dp gaps and centres the group, so 3 pages span 3·8 + 2·8 = 40 dp.
    Row(
        modifier = Modifier.fillMaxWidth().height(26.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Pages are 0-based, so with pagesCount 3 and currentPage 1 the middle dot is accented. A
        // currentPage outside 0 until pagesCount accents no dot, and a count of zero or less draws
        // none.
        repeat(pagesCount) { page ->
            Box(
                modifier = Modifier.size(8.dp).background(
                    if (page == currentPage) VelrefenSdkConfigManager.ColorPalette.basicBgAccent
                    else VelrefenSdkConfigManager.ColorPalette.basicOnBgStroke,
                    CircleShape
                )
            )
        }
    }
}
