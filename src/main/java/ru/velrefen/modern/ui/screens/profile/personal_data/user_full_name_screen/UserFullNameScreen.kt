/*
 * Shows an editable form for a user's first, last and middle names, holding the typed text as
 * local saveable state seeded from the three string parameters. Validation flags, the save-button
 * state and the error-dialog state all arrive through state, and the screen reports user actions
 * only by sending UserFullNameScreenEvent values to onEvent. A save tap records an analytics event
 * and then sends the current text of all three fields in one SaveUser event. Typing into a field
 * that is flagged as an error asks for that flag to be cleared, and the first-name field takes
 * focus once the content first appears.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.velrefen.R
import ru.velrefen.helpers.AnalyticsHelper
import ru.velrefen.helpers.analytics.AppEvent
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.buttons.ButtonBase
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialog
import ru.velrefen.modern.ui.components.textfields.LabelTextField
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette

/**
 * The name, lastName and middleName parameters are read only as initial values, so if the caller
 * later passes different strings, the fields keep whatever text the user has already entered.
 */
@Composable
fun UserFullNameScreen(
    state: UserFullNameScreenState,
    onEvent: (UserFullNameScreenEvent) -> Unit,
    name: String,
    lastName: String,
    middleName: String,
    onBackPressedListener: () -> Unit
) {
    // rememberSaveable keeps each edited value through recomposition and recreation of the
    // screen's saved state, and it has no key tied to the parameter. For example, if the screen
    // opens with "Ivan" and the user types "Ivan2", a later recomposition that passes "Petr" still
    // shows "Ivan2".
    var mName by rememberSaveable {
        mutableStateOf(name)
    }
    var mLastName by rememberSaveable {
        mutableStateOf(lastName)
    }
    var mMiddleName by rememberSaveable {
        mutableStateOf(middleName)
    }

    // The requester is remembered so that the modifier on the first-name field and the
    // LaunchedEffect below use the same instance across recompositions.
    val userNameFocusRequester: FocusRequester = remember { FocusRequester() }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                title = stringResource(R.string.profile_user_full_name_label),
                navigationIcon = R.drawable.ic_back,
                onStartIconClick = onBackPressedListener,
                type = AppTopBarType.REGULAR_BAR
            )
        },
        floatingActionButton = {
            ButtonBase(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                state = state.saveButtonState,
                onClick = {
                    AnalyticsHelper.trackEvent(AppEvent.ProfileEdit(AppEvent.ProfileEdit.Source.NAME))
                    onEvent(
                        UserFullNameScreenEvent.SaveUser(
                            mName,
                            mLastName,
                            mMiddleName
                        )
                    )
                }
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = ColorPalette.basicBgPrimary
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = 16.dp)
                .verticalScroll(enabled = true, state = rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.profile_user_full_name_label),
                style = velrefenTypography.h2,
                color = ColorPalette.basicOnBgPrimary
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Only this field carries the focus requester, so this is the field that gets focus on
            // entry.
            LabelTextField(
                modifier = Modifier.focusRequester(userNameFocusRequester),
                value = mName,
                label = stringResource(R.string.user_registration_name),
                errorText = stringResource(R.string.required_field_error),
                isError = state.nameError,
                onValueChange = {
                    mName = it
                    if (state.nameError) {
                        // The event is sent only while the flag is set, so the first keystroke
                        // after a failed save clears the error and later keystrokes send nothing.
                        onEvent(UserFullNameScreenEvent.RemoveNameErrorState)
                    }
                }
            )
            Spacer(modifier = Modifier.height(16.dp))

            LabelTextField(
                value = mLastName,
                label = stringResource(R.string.user_registration_last_name),
                errorText = stringResource(R.string.required_field_error),
                isError = state.lastNameError,
                onValueChange = {
                    mLastName = it
                    if (state.lastNameError) {
                        // This follows the same rule as the first-name field: one clear request
                        // when typing starts in a flagged field.
                        onEvent(UserFullNameScreenEvent.RemoveLastNameErrorState)
                    }
                }
            )
            Spacer(modifier = Modifier.height(16.dp))
            // No isError or errorText is passed here, so this field never shows an error state on
            // this screen, and each edit only updates the local value.
            LabelTextField(
                value = mMiddleName,
                label = stringResource(R.string.middle_name),
                onValueChange = {
                    mMiddleName = it
                }
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.profile_middle_name_hint),
                style = velrefenTypography.caption,
                color = ColorPalette.basicOnBgSecondary
            )
        }
        // Scaffold composes its content later than the screen (while measuring), so the focus is
        // asked for here, once the first-name field is attached; a constant key runs it once.
        LaunchedEffect(key1 = true) {
            userNameFocusRequester.requestFocus()
        }
        // The dialog is composed on every pass, and state.errorDialogState decides what it shows.
        // Dismissing it is reported as HideErrorDialog so that whoever owns state can change that
        // dialog state.
        ErrorDialog(
            state = state.errorDialogState,
            onDismiss = {
                onEvent(UserFullNameScreenEvent.HideErrorDialog)
            }
        )
    }
}
