/*
 * Binds a material TabRow to an accompanist PagerState. The selected index is read from the
 * pager's current page on every recomposition. A tap on a tab launches an animated scroll in the
 * caller's scope and reports the index at once. Each tab shows its title, coloured by selection,
 * and a badge when its counter is positive.
 */
package ru.velrefen.modern.ui.components.bars

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.velrefen.modern.data.model.BaseTabItem
import ru.velrefen.modern.ui.components.badges.BadgeCounter
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTypography

/**
 * Tabs over a pager: the selected tab follows the pager, and a tap scrolls the pager to its page
 * and reports the tab's index.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun TabsBar(
    pagerState: PagerState,
    tabs: List<BaseTabItem>,
    coroutineScope: CoroutineScope,
    onNewTabSelected: (Int) -> Unit
) {
    // The page is clamped to the tab range, so a pager with more pages than tabs cannot select a
    // missing tab. With 3 tabs and page 5, tab 2 is selected; with no tabs, the range collapses to
    // 0..0.
    val selected = pagerState.currentPage.coerceIn(0, (tabs.size - 1).coerceAtLeast(0))
    // The indicator is drawn only when the clamped index has a tab position, so an empty tab list
    // shows no indicator.
    TabRow(
        selectedTabIndex = selected,
        backgroundColor = ColorVelrefen.HeaderBgPrimary,
        contentColor = ColorVelrefen.basicBgAccent,
        indicator = { positions ->
            if (selected in positions.indices) {
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(positions[selected]),
                    color = ColorVelrefen.basicBgAccent
                )
            }
        }
    ) {
        // onNewTabSelected runs right after the scroll is launched, before the animation ends. At
        // that moment pagerState.currentPage may still hold the old page.
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = index == selected,
                onClick = {
                    coroutineScope.launch { pagerState.animateScrollToPage(index) }
                    onNewTabSelected(index)
                },
                text = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = tab.title,
                            style = velrefenTypography.body2,
                            color = if (index == selected) ColorVelrefen.basicOnBgPrimary
                            else ColorVelrefen.basicOnBgSecondary
                        )
                        // This check also keeps out the 4 dp spacer. BadgeCounter would already
                        // draw nothing for a count of zero or less, but the spacer would still
                        // show.
                        if (tab.badgeCounter > 0) {
                            Spacer(modifier = Modifier.width(4.dp))
                            BadgeCounter(count = tab.badgeCounter)
                        }
                    }
                }
            )
        }
    }
}
