/*
 * Compose screen that draws the cameras top bar and an error dialog through ScaffoldBase. Back
 * clicks and dialog dismissal go up as CamerasScreenEvent values. The content slot is empty, so
 * state supplies only the dialog.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.cameras

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.velrefen.R
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.screens.base.ScaffoldBase

@Composable
fun CamerasScreen(
    state: CamerasScreenState,
    onEvent: (CamerasScreenEvent) -> Unit,
) = ScaffoldBase(
    topBar = {
        AppTopBar(
            type = AppTopBarType.REGULAR_BAR,
            title = stringResource(R.string.smart_house_cameras_title),
            navigationIcon = R.drawable.ic_back,
            onStartIconClick = { onEvent(CamerasScreenEvent.OnBackPressed) },
        )
    },
    errorDialogState = state.errorDialogState,
    onHideErrorDialog = {
        onEvent(CamerasScreenEvent.OnHideErrorDialog)
    }
) {
}
