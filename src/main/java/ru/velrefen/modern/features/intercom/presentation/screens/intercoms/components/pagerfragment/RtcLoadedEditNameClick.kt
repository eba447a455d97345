/*
 * Click handler that asks to rename one intercom by sending the stored page index together with
 * that page's current name from the card list.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment

import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.IntercomsScreenEvent
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.IntercomCardState

internal class RtcLoadedEditNameClick(
    private val onEvent: (IntercomsScreenEvent) -> Unit,
    private val page: Int,
    private val cardsList: List<IntercomCardState>,
) : Function0<Unit> {
    public override operator fun invoke() {
        // cardsList[page] throws if page is outside the list, so page must index a card in the
        // list passed in.
        onEvent(
    	IntercomsScreenEvent.OnEditNameClick(
        page = page,
        name = cardsList[page].intercomName
    )
    )
    }
}
