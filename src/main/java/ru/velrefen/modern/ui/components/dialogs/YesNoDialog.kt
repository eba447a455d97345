/*
 * Shows a question dialog in two steps. The DialogState overload turns its UiText values into
 * strings with the current context and hands them to the String overload, which draws an
 * AlertDialog with end-aligned buttons. Callbacks fall back through default parameters, so one
 * onDismiss can serve all three actions.
 */
package ru.velrefen.modern.ui.components.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.components.buttons.ButtonTertiary
import ru.velrefen.modern.ui.theme.velrefenTypography

/**
 * Dialog of a Visible DialogState: the positive button calls onYesClick, the negative one
 * onNoClick, a tap outside onDismiss; unset ones do what onDismiss does. Other states show nothing.
 */
@Composable
fun YesNoDialog(
    state: DialogState,
    onDismiss: () -> Unit = {},
    onNoClick: () -> Unit = onDismiss,
    onYesClick: () -> Unit = onDismiss
) {
    if (state !is DialogState.Visible) return
    val context = LocalContext.current
    // A null barcode becomes empty, and a blank barcode is left out of the body below.
    val barcode = state.barcode?.asString(context).orEmpty()
    // With text "Pay" and barcode "123", the body is "Pay", two line breaks and "123". A null
    // positive text gives a button with empty text, and a null negative text leaves that button
    // out.
    YesNoDialog(
        title = state.title.asString(context),
        mainText = state.text?.asString(context).orEmpty() + if (barcode.isBlank()) "" else "\n\n$barcode",
        positiveButtonText = state.positiveButtonText?.asString(context).orEmpty(),
        negativeButtonText = state.negativeButtonText?.asString(context),
        onPositiveButtonClick = onYesClick,
        onNegativeButtonClick = onNoClick,
        onDismiss = onDismiss
    )
}

/** Question dialog with a positive and, when its text is given, a negative button. */
@Composable
fun YesNoDialog(
    title: String,
    mainText: String,
    positiveButtonText: String,
    negativeButtonText: String?,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit,
    onDismiss: () -> Unit = onNegativeButtonClick
) {
    // A tap outside calls onDismiss, which in this overload defaults to the negative action.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = title, style = velrefenTypography.h3) },
        text = { Text(text = mainText, style = velrefenTypography.body2) },
        buttons = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                horizontalArrangement = Arrangement.End
            ) {
                // The negative button comes first, left of the positive one.
                negativeButtonText?.let {
                    ButtonTertiary(text = it, onClick = onNegativeButtonClick)
                }
                ButtonTertiary(text = positiveButtonText, onClick = onPositiveButtonClick)
            }
        }
    )
}
