/*
 * Click handler for the WebRTC view that sends OnCallHistoryClick with its stored page index, the
 * same event that RtcLoadedCallHistoryClick sends.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment

import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.IntercomsScreenEvent

internal class WebRtcCallHistoryClick(
    private val onEvent: (IntercomsScreenEvent) -> Unit,
    private val page: Int,
) : Function0<Unit> {
    public override operator fun invoke() {
        onEvent(IntercomsScreenEvent.OnCallHistoryClick(page))
    }
}
