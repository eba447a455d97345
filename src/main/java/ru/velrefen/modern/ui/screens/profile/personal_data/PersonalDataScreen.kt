/*
 * Shows the personal data screen and connects it to its view model. It reads the view model's
 * state, starts loading through init, and logs the user out when a logout side effect arrives. The
 * screen shows a column with the data buttons and an email warning card, plus a success dialog
 * drawn over it. Clicks on name, phone and email go to the caller's callbacks, while card actions
 * and dialog dismissal go to the view model.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.R
import ru.velrefen.helpers.ProfileHelper
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.cards.WarningMessage
import ru.velrefen.modern.ui.components.cards.WarningMessageClickEvent
import ru.velrefen.modern.ui.components.dialogs.YesNoDialog
import ru.velrefen.modern.ui.screens.profile.personal_data.components.PersonalDataButtonsFragment
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import ru.velrefen.utils.isCommonAuth
import ru.velrefen.utils.isMoeAuth

@Composable
fun PersonalDataScreen(
    activity: FragmentActivity?,
    viewModel: PersonalDataScreenViewModel,
    navController: NavController,
    onUserFullNameClick: (firstName: String, lastName: String, middleName: String) -> Unit,
    onPhoneNumberClick: (phoneNumber: String) -> Unit,
    onEmailClick: (email: String) -> Unit,
    onBackPressedListener: () -> Unit,
) {
    // Every new state emitted by the container's state flow recomposes the screen, and its
    // sub-states feed the buttons, the warning card and the dialog.
    val state by viewModel.container.stateFlow.collectAsState()

    // The effect runs again when the view model instance changes, or when a recomposition reads a
    // different current back stack entry, so init runs again after navigation.
    LaunchedEffect(key1 = viewModel, key2 = navController.currentBackStackEntry) {
        viewModel.init()
    }

    // Both logout types lead to the same action; any other side effect is ignored by this when.
    viewModel.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is PersonalDataScreenSideEffect.Logout,
            is PersonalDataScreenEvent.Logout -> {
                // When activity is null the logout is skipped without any error.
                activity?.let { ProfileHelper.logout(it, isMoeAuth(), isCommonAuth()) }
            }
        }
    }

    // The dialog is a sibling of the Scaffold inside this Box, so it is drawn above the scaffold
    // content.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                AppTopBar(
                    title = stringResource(R.string.profile_personal_data),
                    type = AppTopBarType.REGULAR_BAR,
                    navigationIcon = R.drawable.ic_back,
                    onStartIconClick = onBackPressedListener,
                )
            },
            backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary,
            content = {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    contentPadding = PaddingValues(vertical = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Items appear in the order written, with 8 dp spacing and 24 dp vertical
                    // padding, so the buttons come before the warning card.
                    item {
                        PersonalDataButtonsFragment(
                            buttonsState = state.buttonsFragmentState,
                            onUserFullNameClick = onUserFullNameClick,
                            onPhoneNumberClick = onPhoneNumberClick,
                            onEmailClick = onEmailClick,
                        )
                    }

                    item {
                        WarningMessage(
                            modifier = Modifier.fillMaxWidth(),
                            state = state.notConfirmedEmailMessageState,
                            onClick = { cardEvent ->
                                when (cardEvent) {
                                    // Only these two card events reach the view model; every other
                                    // event falls to the else branch and does nothing.
                                    WarningMessageClickEvent.OnCancelEmailChangingClicked -> viewModel.cancelEmailChanging()
                                    WarningMessageClickEvent.OnResendEmailClicked -> viewModel.resendEmail()
                                    else -> Unit
                                }
                            },
                        )
                    }
                }
            },
        )

        // The dialog's visibility comes from the state, so dismissing it only asks the view model
        // to hide it and waits for the next state.
        YesNoDialog(
            state = state.successDialogState,
            onDismiss = { viewModel.hideSuccessDialog() },
        )
    }
}
