package ru.velrefen.modern.ui.components.dialogs.button_list_dialog

import android.os.Parcelable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.theme.velrefenTypography

/** One choice of a ButtonListDialog: the id reported on click and the text shown. */
@Parcelize
data class ButtonListDialogItem(val id: Int, val text: String) : Parcelable

/** Parcelable, as the states of the screens that show it are saved. */
sealed class ButtonListDialogState : Parcelable {
    @Parcelize
    data class Visible(val dialogTitle: String, val items: List<ButtonListDialogItem>) : ButtonListDialogState()
    @Parcelize
    data object Gone : ButtonListDialogState()
}

/**
 * A titled list of choices; a tap reports the item's id, a tap outside calls onHideClick.
 */
@Composable
fun ButtonListDialog(
    state: ButtonListDialogState,
    onItemClick: (Int) -> Unit,
    onHideClick: () -> Unit
) {
    if (state !is ButtonListDialogState.Visible) return
    AlertDialog(
        onDismissRequest = onHideClick,
        title = { Text(text = state.dialogTitle, style = velrefenTypography.h3) },
        text = {
            Column {
                state.items.forEach { item ->
                    Text(
                        text = item.text,
                        style = velrefenTypography.body1,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onItemClick(item.id) }
                            .padding(vertical = 12.dp)
                    )
                }
            }
        },
        buttons = {}
    )
}
