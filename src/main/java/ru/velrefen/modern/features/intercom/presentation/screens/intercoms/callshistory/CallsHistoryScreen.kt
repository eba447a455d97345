/*
 * Draws the calls history screen. The error dialog and a back-arrow top bar come from
 * ScaffoldBase, and the content is CallsHistoryFragment. The screen keeps no state of its own. It
 * shows the given state and turns each dismiss or back tap into a CallsHistoryScreenEvent for
 * onEvent. So visible changes happen only when the caller passes a new state.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.callshistory

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.callshistory.components.CallsHistoryFragment
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.screens.base.ScaffoldBase

@Composable
fun CallsHistoryScreen(
    intercomName: String,
    state: CallsHistoryScreenState,
    onEvent: (CallsHistoryScreenEvent) -> Unit,
) {
    // The scaffold's own padding is applied first and the 16dp horizontal margin after it, so the
    // margin sits inside the bar insets. intercomName only passes through to the fragment.
    ScaffoldBase(
        errorDialogState = state.errorDialogState,
        onHideErrorDialog = { onEvent(CallsHistoryScreenEvent.OnHideErrorDialog) },
        topBar = {
            AppTopBar(
                title = stringResource(R.string.smart_house_calls_history_title),
                type = AppTopBarType.REGULAR_BAR,
                navigationIcon = R.drawable.ic_back,
                onStartIconClick = { onEvent(CallsHistoryScreenEvent.OnBackPressed) }
            )
        }
    ) { padding ->
        CallsHistoryFragment(
            Modifier
                .padding(padding)
                .padding(horizontal = 16.dp),
            intercomName = intercomName,
            state = state.callsHistoryFragmentState
        )
    }
}
