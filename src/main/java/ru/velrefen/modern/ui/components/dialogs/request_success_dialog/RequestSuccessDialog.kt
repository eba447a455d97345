package ru.velrefen.modern.ui.components.dialogs.request_success_dialog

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
import androidx.fragment.app.FragmentActivity
import kotlinx.parcelize.Parcelize
import ru.velrefen.R
import ru.velrefen.modern.ui.components.buttons.ButtonTertiary
import ru.velrefen.modern.ui.theme.velrefenTypography

/** Whether the "request created" dialog is shown, for which request and with which texts. */
sealed class RequestSuccessDialogState : Parcelable {

    @Parcelize
    data class Visible(
        val requestId: Long,
        val requestCreatedText: String,
        val returnButtonText: String
    ) : RequestSuccessDialogState()

    @Parcelize
    data object Gone : RequestSuccessDialogState()
}

/**
 * Tells that the request was created: one button opens it, the other (and a tap outside) returns.
 * The activity is the one the dialog is shown over.
 */
@Composable
fun RequestSuccessDialog(
    activity: FragmentActivity,
    state: RequestSuccessDialogState,
    onConfirmed: () -> Unit,
    onDismiss: () -> Unit
) {
    if (state !is RequestSuccessDialogState.Visible || activity.isFinishing) return
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(text = state.requestCreatedText, style = velrefenTypography.body1) },
        buttons = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                horizontalArrangement = Arrangement.End
            ) {
                ButtonTertiary(text = stringResource(R.string.ok), onClick = onDismiss)
                ButtonTertiary(text = state.returnButtonText, onClick = onConfirmed)
            }
        }
    )
}
