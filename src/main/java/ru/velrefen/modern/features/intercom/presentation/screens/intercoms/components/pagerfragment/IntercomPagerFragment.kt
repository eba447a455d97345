/*
 * Renders the pager area of the intercom screen: a loading placeholder, an empty-state message or
 * a horizontal pager of intercom cards, depending on the given state. The entry composable picks
 * the variant, and the loaded variants split by video source type. The RTSP pager builds each card
 * only from its state and page index. The WebRTC pager also keeps a nullable session holder that a
 * flow of pager changes fills, and it passes that holder to every card. The holder is released
 * when the pager leaves composition. Click handlers turn card actions into screen events tagged
 * with the page index.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

import ru.velrefen.R
import ru.velrefen.modern.features.intercom.data.LocalIntercomsRepository
import ru.velrefen.modern.features.intercom.domain.model.VideoStreamSourceType
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.IntercomsScreenEvent
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.PagerIndicator
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.IntercomCard
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.IntercomCardState
import ru.velrefen.modern.features.intercom.presentation.webrtc.sessions.WebRtcSessionManager
import ru.velrefen.modern.ui.components.loading.CardLoading
import ru.velrefen.modern.ui.components.textfields.BaseText
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * Entry point. It decides purely from the state each time it recomposes; no state of its own is
 * kept here.
 */
@Composable
fun IntercomPagerFragment(
    modifier: Modifier = Modifier,
    state: IntercomPagerFragmentState,
    onEvent: (event: IntercomsScreenEvent) -> Unit
) {
    // The branch order matters. isLoading wins even when cards are already present, and the empty
    // message only appears once loading is false. Example: isLoading false, no cards, type WEBRTC
    // gives the empty screen, not the WebRTC pager.
    when {
        state.isLoading -> IntercomPagerFragmentLoading(
            modifier = modifier
        )

        state.intercomCardStates.isEmpty() -> IntercomPagerFragmentEmpty(
            modifier = modifier
        )

        else -> when (state.videoStreamSourceType) {
            // With cards present and a source type other than RTSP or WEBRTC, nothing is drawn at
            // all.
            VideoStreamSourceType.RTSP -> IntercomPagerFragmentRtcLoaded(
                modifier = modifier,
                cardsList = state.intercomCardStates,
                onEvent = onEvent
            )

            VideoStreamSourceType.WEBRTC -> IntercomPagerFragmentWebRtcLoaded(
                modifier = modifier,
                cardsList = state.intercomCardStates,
                onEvent = onEvent
            )

            else -> Unit
        }

    }
}

/**
 * Public empty-state layout: an icon above a title and a hint, centred in the full available area
 * with 16dp side padding.
 */
@Composable
fun IntercomPagerFragmentEmpty(
    modifier: Modifier
) {
    Box(
        modifier = modifier.fillMaxSize().padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                modifier = Modifier.size(104.dp),
                painter = painterResource(R.drawable.ic_smart_house_intercom_empty),
                contentDescription = "ic_payments_empty",
                tint = VelrefenSdkConfigManager.ColorPalette.basicOnBgLargeIcons
            )
            // The inner column uses tighter 16dp spacing, so the title and hint group closer to
            // each other than to the icon above, which sits 24dp away.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BaseText(
                    text = stringResource(R.string.smart_house_intercom_empty_screen_title),
                    style = velrefenTypography.h2.copy(
                        textAlign = TextAlign.Center
                    )
                )
                BaseText(
                    text = stringResource(R.string.smart_house_intercom_empty_screen_hint),
                    color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                    style = velrefenTypography.body1.copy(
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

/**
 * Pager for RTSP sources. The cards get no session object, and reconnect is wired to a handler
 * that takes no arguments.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun IntercomPagerFragmentRtcLoaded(
    modifier: Modifier,
    cardsList: List<IntercomCardState>,
    onEvent: (IntercomsScreenEvent) -> Unit
) {
    // Page position survives recomposition but starts again from the first page when this
    // composable re-enters composition.
    val pagerState = rememberPagerState()
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Page indices run from 0 to size minus one, and each handler receives that index.
        // Example: with three cards, actions on the middle card carry page 1. The edit handler
        // also gets the list so it can read that card.
        HorizontalPager(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            state = pagerState,
            count = cardsList.size,
            itemSpacing = 16.dp,
            contentPadding = PaddingValues(horizontal = 16.dp),
        ) { page ->
            IntercomCard(
                modifier = Modifier.fillMaxWidth(),
                state = cardsList[page],
                onEditButtonClick = RtcLoadedEditNameClick(onEvent, page, cardsList),
                onCallHistoryClick = RtcLoadedCallHistoryClick(onEvent, page),
                onOpenDoorClick = RtcLoadedOpenDoorClick(onEvent, page),
                onReconnectClick = RtcLoadedNoOp()
            )
        }
    }
}

/**
 * Pager for WebRTC sources. Cards stay blank until a session object appears in the holder below.
 */
@OptIn(ExperimentalPagerApi::class)
@Suppress("OPT_IN_USAGE")
@Composable
private fun IntercomPagerFragmentWebRtcLoaded(
    modifier: Modifier,
    cardsList: List<IntercomCardState>,
    onEvent: (IntercomsScreenEvent) -> Unit
) {
    val pagerState = rememberPagerState()
    val context = LocalContext.current
    // Read here, during composition, so the effect and the reconnect handlers can receive it as a
    // plain value.
    val repository = LocalIntercomsRepository.current
    // Wrapped in remember so the holder, and any session put into it, lasts across recompositions.
    // It starts as null.
    val sessionManager = remember { mutableStateOf<WebRtcSessionManager?>(null) }

    // Keyed on pagerState alone, so this does not restart when cardsList changes. The collector
    // keeps the list it was given at launch.
    LaunchedEffect(pagerState) {
        // snapshotFlow re-reads the pager state and emits only when the result differs from the
        // last one. Each emission goes to the collector together with the holder, repository,
        // context and card list.
        snapshotFlow(WebRtcCurrentPage(pagerState))
            .collect(WebRtcSessionStarter(sessionManager, repository, context, cardsList))
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A card is drawn only while a session exists. Until the first one is created the pages
        // stay blank. Every page gets the same session as its
        // renderer, so the view always shows the stream of the last page that started one.
        HorizontalPager(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            state = pagerState,
            count = cardsList.size,
            itemSpacing = 16.dp,
            contentPadding = PaddingValues(horizontal = 16.dp),
        ) { page ->
            sessionManager.value?.let { session ->
                IntercomCard(
                    modifier = Modifier.fillMaxWidth(),
                    state = cardsList[page],
                    sessionManager = session,
                    onEditButtonClick = WebRtcEditNameClick(onEvent, page, cardsList),
                    onCallHistoryClick = WebRtcCallHistoryClick(onEvent, page),
                    onOpenDoorClick = WebRtcOpenDoorClick(onEvent, page),
                    onReconnectClick = WebRtcSessionStart(sessionManager, repository, context, cardsList, page)
                )
            }
        }
        // With a single card the indicator is left out, so the pager takes the whole column.
        if (cardsList.size > 1) {
            PagerIndicator(
                currentPage = pagerState.currentPage,
                pagesCount = cardsList.size
            )
        }
    }
    // Keyed on Unit, so the cleanup runs only when this composable leaves composition. It stops
    // the live stream.
    DisposableEffect(Unit) { WebRtcSessionDisposer(sessionManager) }
}

/**
 * Placeholder shaped like the loaded layout: a card-sized block at the top and an indicator-sized
 * bar at the bottom.
 */
@Composable
private fun IntercomPagerFragmentLoading(
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CardLoading(
            modifier = Modifier.fillMaxWidth().height(430.dp)
        )
        // The weighted spacer takes all the leftover height, which pushes the bar box to the
        // bottom. This needs a parent that gives the column a bounded height.
        Spacer(Modifier.weight(1f))
        // The 26dp box centres the 100 by 4dp bar in a strip.
        Box(
            modifier = Modifier.height(26.dp).fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            CardLoading(
                modifier = Modifier.size(100.dp, 4.dp)
            )
        }
    }
}

@Preview
@Composable
private fun IntercomPagerFragmentLoadingPreview() {
    VelrefenTheme {
        IntercomPagerFragmentLoading(
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Previews the RTSP layout with three empty card states. This variant needs neither a session
 * holder nor the repository local.
 */
@Preview
@Composable
private fun IntercomPagerFragmentLoadedPreview() {
    VelrefenTheme {
        IntercomPagerFragmentRtcLoaded(
            modifier = Modifier.fillMaxSize(),
            cardsList = listOf(
                IntercomCardState.EMPTY,
                IntercomCardState.EMPTY,
                IntercomCardState.EMPTY
            ),
            onEvent = {}
        )
    }
}
