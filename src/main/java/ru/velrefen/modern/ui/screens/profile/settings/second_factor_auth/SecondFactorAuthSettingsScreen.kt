/*
 * Compose screen that turns second factors on and off. It shows the view model's state, starts
 * loading once through init, and sends each switch tap down one of three paths: a removal prompt,
 * a prompt to add a missing phone or e-mail, or binding followed by navigation. Dialogs appear and
 * vanish as the view model sets and clears state fields.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import ru.velrefen.R
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.cards.WarningMessage
import ru.velrefen.modern.ui.components.cards.WarningMessageClickEvent
import ru.velrefen.modern.ui.components.cards.WarningMessageType
import ru.velrefen.modern.ui.components.dialogs.YesNoDialog
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialog
import ru.velrefen.modern.ui.components.textfields.ToggleText
import ru.velrefen.modern.ui.navigation.dashboard.navigateToConfirmPhoneSecondFactor
import ru.velrefen.modern.ui.navigation.dashboard.navigateToConfirmSecondFactor
import ru.velrefen.modern.ui.navigation.dashboard.navigateToEnableTotpFactor
import ru.velrefen.modern.ui.screens.dashboard.components.WarningMessageState
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette

/**
 * The login methods: one switch a second factor. Switching one on binds it and goes on to its
 * confirmation (the authenticator's key for TOTP) unless the server already counts it confirmed;
 * switching one off asks first. A factor with no contact yet leads to the phone or e-mail editor.
 */
@Composable
fun SecondFactorAuthSettingsScreen(
    viewModel: SecondFactorAuthSettingsViewModel,
    phoneNumberClickCallback: (String) -> Unit,
    emailClickCallback: (String) -> Unit,
    backClickCallback: () -> Unit,
    navController: NavHostController,
) {
    val state = viewModel.collectAsState().value
    // Keyed on the view model, so init runs once per instance instead of on every recomposition.
    LaunchedEffect(viewModel) { viewModel.init() }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                title = stringResource(R.string.login_methods_menu_label),
                navigationIcon = R.drawable.ic_back,
                onStartIconClick = backClickCallback,
                type = AppTopBarType.REGULAR_BAR
            )
        },
        containerColor = ColorPalette.basicBgPrimary
    ) { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(innerPadding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            listOf(
                SecondFactorAuthType.EMAIL to R.string.second_factor_email,
                SecondFactorAuthType.PHONE to R.string.second_factor_phone,
                SecondFactorAuthType.TOTP to R.string.second_factor_totp,
            ).forEach { (factor, label) ->
                val bound = state.factors?.any { it.factorType == factor && it.confirmed } == true
                // A switch is on only if the list holds an entry of that type marked confirmed. A
                // null list or an unconfirmed entry leaves it off, so a tap binds the factor
                // again.
                ToggleText(
                    modifier = Modifier.fillMaxWidth(),
                    toggleModifier = Modifier,
                    text = stringResource(label),
                    isToggled = bound,
                    onClick = {
                        when {
                            // A switch that is on only hands the factor to onDeleteFactor; the
                            // removal itself runs from the confirmation dialog below.
                            bound -> viewModel.onDeleteFactor(factor)
                            // && binds tighter than ||, so this means a phone with no number or an
                            // e-mail with no address. Null and empty both count as missing, and
                            // TOTP never lands here.
                            factor == SecondFactorAuthType.PHONE && state.user?.mainPhone.isNullOrEmpty() ||
                                factor == SecondFactorAuthType.EMAIL && state.user?.mainEmail.isNullOrEmpty() ->
                                viewModel.onEditPersonalData(factor)

                            else -> viewModel.bindFactor(factor) { secretKey, confirmed ->
                                when {
                                    // TOTP always opens its enabling screen with the returned
                                    // secret key, whatever the confirmed flag says.
                                    factor == SecondFactorAuthType.TOTP -> navController.navigateToEnableTotpFactor(secretKey)
                                    // The server already counts the factor confirmed, so no code
                                    // is needed and the factor list is reloaded instead of
                                    // navigating.
                                    confirmed == true -> viewModel.getSecondFactors()
                                    // Phone has its own confirmation route; the else that remains
                                    // can only be e-mail.
                                    factor == SecondFactorAuthType.PHONE -> navController.navigateToConfirmPhoneSecondFactor()
                                    else -> navController.navigateToConfirmSecondFactor(factor)
                                }
                            }
                        }
                    }
                )
            }
            // Visible only while notConfirmedEmail holds an address, which the warning carries;
            // null maps to Gone.
            WarningMessage(
                modifier = Modifier.fillMaxWidth(),
                state = state.notConfirmedEmail?.let { WarningMessageState.Visible(WarningMessageType.EMAIL_NOT_CONFIRMED, it) }
                    ?: WarningMessageState.Gone,
                onClick = {
                    when (it) {
                        // Cancelling the pending e-mail change and resending its letter are both
                        // left to the view model.
                        WarningMessageClickEvent.OnCancelEmailChangingClicked -> viewModel.cancelEmailChanging()
                        WarningMessageClickEvent.OnResendEmailClicked -> viewModel.resendEmail()
                    }
                }
            )
        }
        // While factorToDelete is set, this dialog asks before removal; only its positive button
        // calls removeFactor.
        state.factorToDelete?.let { factor ->
            YesNoDialog(
                title = stringResource(R.string.login_methods_menu_label),
                mainText = stringResource(R.string.second_factor_remove_question),
                positiveButtonText = stringResource(R.string.second_factor_remove),
                negativeButtonText = stringResource(R.string.cancel),
                onPositiveButtonClick = { viewModel.removeFactor(factor) },
                onNegativeButtonClick = viewModel::hideDeleteFactorDialog
            )
        }
        // Phone gets the missing-number text and e-mail the edit hint. Continue hides the dialog
        // first, then passes the current contact, or an empty string, to the caller's editor.
        state.factorToEdit?.let { factor ->
            YesNoDialog(
                title = stringResource(R.string.profile_personal_data),
                mainText = stringResource(if (factor == SecondFactorAuthType.PHONE) R.string.no_phone_error else R.string.edit_email_hint),
                positiveButtonText = stringResource(R.string.button_continue),
                negativeButtonText = stringResource(R.string.cancel),
                onPositiveButtonClick = {
                    viewModel.hideEditPersonalDataDialog()
                    if (factor == SecondFactorAuthType.PHONE) phoneNumberClickCallback(state.user?.mainPhone.orEmpty())
                    else emailClickCallback(state.user?.mainEmail.orEmpty())
                },
                onNegativeButtonClick = viewModel::hideEditPersonalDataDialog
            )
        }
        // These two dialogs are described wholly by state objects; dismissing either one calls the
        // matching hide function.
        YesNoDialog(state = state.resendEmailDialogState, onDismiss = viewModel::hideResendEmailDialog)
        ErrorDialog(state = state.errorDialogState, onDismiss = viewModel::hideErrorDialog)
    }
}
