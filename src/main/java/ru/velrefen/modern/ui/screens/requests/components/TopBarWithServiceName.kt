/*
 * Renders the regular top bar for a service screen from a ServiceNameState, showing a loading bar
 * until the name is ready.
 */
package ru.velrefen.modern.ui.screens.requests.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import ru.velrefen.R
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarLoading
import ru.velrefen.modern.ui.components.bars.AppTopBarType

@Composable
fun TopBarWithServiceName(
    state: ServiceNameState,
    onBackPressedListener: () -> Unit
) {
    // The loading bar does not receive onBackPressedListener, so the back action is wired only
    // after loading ends.
    if (state.isLoading) AppTopBarLoading(AppTopBarType.REGULAR_BAR) else {
        AppTopBar(
            title = state.serviceName.asString(LocalContext.current),
            type = AppTopBarType.REGULAR_BAR,
            navigationIcon = R.drawable.ic_back,
            onStartIconClick = onBackPressedListener
        )
    }
}
