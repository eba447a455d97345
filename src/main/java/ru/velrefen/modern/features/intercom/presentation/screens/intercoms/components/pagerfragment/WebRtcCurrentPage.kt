/*
 * Supplies the pager's current page on each call by reading PagerState when it is invoked rather
 * than at construction, so callers see the latest page.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
internal class WebRtcCurrentPage(
    private val pagerState: PagerState,
) : Function0<Int> {
    public override operator fun invoke(): Int = pagerState.currentPage
}
