/*
 * Defines the saved state of the app review prompt and the dialog that shows it. The dialog reads
 * only whether the state is Visible. needToOpenRequest is carried for the code that handles the
 * answers, and all three callbacks are left to the caller.
 */
package ru.velrefen.modern.ui.components.dialogs.review_dialog

import android.os.Parcelable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.parcelize.Parcelize
import ru.velrefen.R
import ru.velrefen.modern.ui.components.buttons.ButtonTertiary
import ru.velrefen.modern.ui.theme.velrefenTypography

/** Whether the app review prompt is shown, and whether the request opens after it. */
sealed class ReviewDialogState : Parcelable {

    @Parcelize
    data class Visible(val needToOpenRequest: Boolean) : ReviewDialogState() {
        /**
         * Returns needToOpenRequest unchanged; as a getter it is not a constructor property, so it
         * is not written to the parcel.
         */
        val isNeedToOpenRequest: Boolean get() = needToOpenRequest
    }

    @Parcelize
    data object Gone : ReviewDialogState()
}

/** Asks the user to rate the app: accept, reject, or close without an answer. */
@Composable
fun ReviewDialog(
    reviewDialogState: ReviewDialogState,
    onAcceptClick: () -> Unit,
    onRejectClick: () -> Unit,
    onHideDialogClick: () -> Unit
) {
    // Gone returns here, so nothing is composed.
    if (reviewDialogState !is ReviewDialogState.Visible) return
    AlertDialog(
        onDismissRequest = onHideDialogClick,
        text = { Text(text = stringResource(R.string.review_dialog_title), style = velrefenTypography.body1) },
        buttons = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                horizontalArrangement = Arrangement.End
            ) {
                // The reject button sits left of the accept button. Neither closes the dialog by
                // itself; it stays until the caller moves the state to Gone.
                ButtonTertiary(text = stringResource(R.string.review_dialog_no), onClick = onRejectClick)
                ButtonTertiary(text = stringResource(R.string.review_dialog_yes), onClick = onAcceptClick)
            }
        }
    )
}
