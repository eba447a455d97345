/*
 * Renders the phone editor and wires it to PhoneNumberScreenViewModel through Orbit state and side
 * effects. Every keystroke goes both to the saveable field text and to changePhoneNumber, and the
 * button then calls getConfirmationCode without an argument. The code-confirmation side effect
 * starts the code activity for a result, and an OK result closes the editor. The Logout side
 * effect signs the user out through ProfileHelper.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.fragment.app.FragmentActivity
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.R
import ru.velrefen.app.screens.login.confirm_code.ConfirmCodeForUpdatePhoneActivity
import ru.velrefen.helpers.ProfileHelper
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.buttons.ButtonBase
import ru.velrefen.modern.ui.components.textfields.LabelTextField
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette
import ru.velrefen.utils.isCommonAuth
import ru.velrefen.utils.isMoeAuth

/**
 * The phone editor: the field starts with the current number; saving checks it and asks the
 * server for a code, then the code confirmation opens, and once it succeeds the editor closes.
 */
@Composable
fun PhoneNumberScreen(
    activity: FragmentActivity,
    viewModel: PhoneNumberScreenViewModel,
    phoneNumber: String,
    onBackPressedListener: () -> Unit
) {
    val state = viewModel.collectAsState().value
    // The phoneNumber argument seeds the field on first composition only; a non-empty parsed
    // number from state later overwrites it.
    var mPhoneNumber by rememberSaveable { mutableStateOf(phoneNumber) }

    // Runs once per view model instance and passes the state's isRestored flag as read at that
    // moment.
    LaunchedEffect(viewModel) { viewModel.init(phoneNumber, state.isRestored) }
    // The init reduce gives the parsed number; it becomes the field's text.
    LaunchedEffect(state.phoneNumber) {
        // The effect runs again each time state.phoneNumber changes; an empty value leaves the
        // field as it is.
        if (state.phoneNumber.isNotEmpty()) {
            mPhoneNumber = state.phoneNumber
            // Sends the parsed number on as if it had been typed, matching what the field's
            // onValueChange does for each keystroke.
            viewModel.changePhoneNumber(state.phoneNumber)
        }
    }

    // Only RESULT_OK from the code activity closes the editor. A cancelled or other result leaves
    // it open with the number still in the field.
    val confirmCodeLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) onBackPressedListener()
    }

    // The confirmation intent carries the side effect's registrationData. Logout passes the
    // results of isMoeAuth and isCommonAuth to ProfileHelper.logout.
    viewModel.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is PhoneNumberScreenSideEffect.OpenCodeConfirmationScreenSideEffect -> confirmCodeLauncher.launch(
                ConfirmCodeForUpdatePhoneActivity.getIntent(activity, sideEffect.registrationData)
            )

            PhoneNumberScreenSideEffect.Logout -> ProfileHelper.logout(activity, isMoeAuth(), isCommonAuth())
        }
    }

    // getConfirmationCode takes no number. It relies on the changePhoneNumber calls, made by the
    // parsed-number effect and by typing, having reached the model before the button is pressed.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                title = stringResource(R.string.house_info_screen_phone_title),
                navigationIcon = R.drawable.ic_back,
                onStartIconClick = onBackPressedListener,
                type = AppTopBarType.REGULAR_BAR
            )
        },
        floatingActionButton = {
            ButtonBase(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                state = state.buttonState,
                onClick = { viewModel.getConfirmationCode() }
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = ColorPalette.basicBgPrimary
    ) { innerPadding ->
        Column(modifier = Modifier.fillMaxSize().padding(innerPadding).padding(horizontal = 16.dp)) {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.house_info_screen_phone_title),
                style = velrefenTypography.h2,
                color = ColorPalette.basicOnBgPrimary
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Each change updates the field and forwards the text to the model. It clears the
            // error only while one is shown.
            LabelTextField(
                value = mPhoneNumber,
                label = stringResource(R.string.house_info_screen_phone_title),
                errorText = state.errorText,
                isError = state.errorText.isNotEmpty(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                onValueChange = {
                    mPhoneNumber = it
                    viewModel.changePhoneNumber(it)
                    if (state.errorText.isNotEmpty()) viewModel.resetError()
                }
            )
        }
    }
}
