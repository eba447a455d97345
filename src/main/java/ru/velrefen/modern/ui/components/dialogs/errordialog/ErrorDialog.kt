package ru.velrefen.modern.ui.components.dialogs.errordialog

import android.os.Parcelable
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.parcelize.Parcelize
import ru.velrefen.R
import ru.velrefen.modern.ui.components.buttons.ButtonTertiary
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTypography

/** Whether an error dialog is shown, and with which title and message. */
sealed class ErrorDialogState : Parcelable {

    @Parcelize
    data class Visible(val title: String? = null, val message: String? = null) : ErrorDialogState()

    @Parcelize
    data object Gone : ErrorDialogState()

    @Parcelize
    data object Hidden : ErrorDialogState()
}

/**
 * Shows the error of a Visible state with one button that closes it; other states show nothing.
 * A blank title or message is the default one that ErrorParser falls back to.
 */
@Composable
fun ErrorDialog(state: ErrorDialogState, onDismiss: () -> Unit) {
    if (state !is ErrorDialogState.Visible) return
    val title = state.title.orEmpty().ifBlank { stringResource(R.string.new_version_default_title_4_0_0) }
    val message = state.message.orEmpty().ifBlank { stringResource(R.string.error_message_unspecified_error) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = title, style = velrefenTypography.h3) },
        text = { Text(text = message, style = velrefenTypography.body2, color = ColorVelrefen.basicOnBgPrimary) },
        confirmButton = {
            ButtonTertiary(text = stringResource(android.R.string.ok), onClick = onDismiss)
        }
    )
}
