package ru.velrefen.modern.ui.screens.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialog
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.theme.ColorVelrefen

/**
 * Frame of a Compose screen: the top bar, the content on the screen background, an optional
 * floating button, and the error dialog of the screen's state over them.
 */
@Composable
fun ScaffoldBase(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
    onHideErrorDialog: () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        backgroundColor = ColorVelrefen.basicBgPrimary
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            content(padding)
        }
    }
    ErrorDialog(state = errorDialogState, onDismiss = onHideErrorDialog)
}
