/*
 * Builds the intercoms screen as a scaffold holding a top bar with a back button, the intercom
 * pager and the rename bottom sheet, all drawn from one state object. It keeps no logic or state
 * of its own: every user action becomes an IntercomsScreenEvent passed to the single onEvent
 * callback. The pager gets onEvent directly, while the bottom sheet's save and hide callbacks are
 * wrapped into events here.
 */
@file:JvmName("IntercomsScreenKt")

package ru.velrefen.modern.features.intercom.presentation.screens.intercoms

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.EditIntercomNameBottomSheet
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.IntercomPagerFragment
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.screens.base.ScaffoldBase

@Composable
fun IntercomsScreen(
    state: IntercomsScreenState,
    onEvent: (IntercomsScreenEvent) -> Unit,
) {
    // The top bar is passed as a composable lambda so ScaffoldBase decides where to place it.
    val topBar: (@Composable () -> Unit) = {
        AppTopBar(
            type = AppTopBarType.REGULAR_BAR,
            title = stringResource(id = R.string.smart_house_intercom_title),
            navigationIcon = R.drawable.ic_back,
            onStartIconClick = { onEvent(IntercomsScreenEvent.OnBackPressed) },
        )
    }
    // Dismissing the error dialog only emits OnHideErrorDialog, so it stays visible until whoever
    // owns the state clears errorDialogState.
    ScaffoldBase(
        topBar = topBar,
        errorDialogState = state.errorDialogState,
        onHideErrorDialog = { onEvent(IntercomsScreenEvent.OnHideErrorDialog) },
        content = { paddingValues ->
            IntercomPagerFragment(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(vertical = 16.dp),
                state = state.intercomPagerFragmentState.value,
                onEvent = onEvent,
            )
            EditIntercomNameBottomSheet(
                state = state.editIntercomNameBottomSheetState,
                onSave = { page, newName ->
                    onEvent(IntercomsScreenEvent.OnSaveNewIntercomNameClick(page, newName))
                },
                onHideBottomSheet = {
                    onEvent(IntercomsScreenEvent.OnHideEditIntercomNameBottomSheet)
                },
            )
        },
    )
}
