/*
 * Renders the e-mail editor from the Orbit state of EmailScreenViewModel: the button's state, the
 * field's error text and the success dialog's state. The typed address lives only in this
 * composable's saveable state. The model sees it when the button passes it to saveEmail. Typing
 * clears a shown error through resetErrorState, and dismissing the dialog calls the back listener.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.email_screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import org.orbitmvi.orbit.compose.collectAsState
import ru.velrefen.R
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.buttons.ButtonBase
import ru.velrefen.modern.ui.components.dialogs.YesNoDialog
import ru.velrefen.modern.ui.components.textfields.LabelTextField
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette

/**
 * The e-mail editor: the field starts with the current address; saving checks it and asks the
 * server to send a confirmation letter, and the dialog that names the new address leads back.
 */
@Composable
fun EmailScreen(model: EmailScreenViewModel, email: String, onBackPressedListener: () -> Unit) {
    val state = model.collectAsState().value
    // The email argument seeds the field only on first composition. rememberSaveable then keeps
    // the typed text across configuration changes and saved-state restoration, ignoring later
    // values of email.
    var mEmail by rememberSaveable { mutableStateOf(email) }

    // Keyed on the model, so init runs once per model instance rather than on every recomposition.
    // It gets the isRecreated flag as read from the state at that moment.
    LaunchedEffect(model) { model.init(email, state.isRecreated) }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                title = stringResource(R.string.edit_email_hint),
                navigationIcon = R.drawable.ic_back,
                onStartIconClick = onBackPressedListener,
                type = AppTopBarType.REGULAR_BAR
            )
        },
        floatingActionButton = {
            ButtonBase(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                state = state.buttonState,
                onClick = { model.saveEmail(mEmail.trim()) }
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = ColorPalette.basicBgPrimary
    ) { innerPadding ->
        Column(modifier = Modifier.fillMaxSize().padding(innerPadding).padding(horizontal = 16.dp)) {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.edit_email_hint),
                style = velrefenTypography.h2,
                color = ColorPalette.basicOnBgPrimary
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The error shows whenever errorText is non-empty. A keystroke calls resetErrorState
            // only while an error is shown, so ordinary typing sends nothing to the model.
            LabelTextField(
                value = mEmail,
                label = stringResource(R.string.edit_email_hint),
                errorText = state.errorText,
                isError = state.errorText.isNotEmpty(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                onValueChange = {
                    mEmail = it
                    if (state.errorText.isNotEmpty()) model.resetErrorState()
                }
            )
        }
        // The dialog follows requestSuccessDialogState. Dismissing it leaves the editor through
        // onBackPressedListener rather than resetting that state.
        YesNoDialog(state = state.requestSuccessDialogState, onDismiss = onBackPressedListener)
    }
}
