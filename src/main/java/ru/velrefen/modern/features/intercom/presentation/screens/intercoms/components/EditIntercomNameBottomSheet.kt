/*
 * Shows the rename sheet only while the state is Visible. The text field starts from the state's
 * name and keeps the user's edits. Save reports the state's page index together with the edited
 * text. Closing goes through onHideBottomSheet only, since saving does not hide the sheet on its
 * own.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.buttons.ButtonBase
import ru.velrefen.modern.ui.components.textfields.BaseText
import ru.velrefen.modern.ui.components.textfields.LabelTextField
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * Sheet for renaming the intercom of one pager page: a field with its current name and a save
 * button that hands the page and the new name to onSave. Dismissing the sheet calls
 * onHideBottomSheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditIntercomNameBottomSheet(
    state: EditIntercomNameBottomSheetState,
    onSave: (page: Int, newName: String) -> Unit,
    onHideBottomSheet: () -> Unit,
) {
    // Gone draws nothing. The early return also narrows state to Visible, so index and name can be
    // read below.
    if (state !is EditIntercomNameBottomSheetState.Visible) return
    // Keyed on state: a new Visible, for another page or name, resets the field to that name. An
    // equal state keeps the edits through recomposition and configuration change. For example,
    // Visible(2, "Gate") edited to "Gate 2" survives a rotation.
    var name by rememberSaveable(state) { mutableStateOf(state.name) }
    // A swipe down or an outside tap ends in onHideBottomSheet; the state that hides the sheet is
    // left to the caller.
    ModalBottomSheet(
        onDismissRequest = onHideBottomSheet,
        containerColor = VelrefenSdkConfigManager.ColorPalette.basicBgForeground,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            BaseText(text = stringResource(R.string.smart_house_intercom_edit_name_title), style = velrefenTypography.h3)
            LabelTextField(
                modifier = Modifier.fillMaxWidth(),
                value = name,
                onValueChange = { name = it },
            )
            // The name is sent exactly as typed, without trimming; an empty field sends an empty
            // name for the page index.
            ButtonBase(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.save),
                onClick = { onSave(state.index, name) },
            )
        }
    }
}
