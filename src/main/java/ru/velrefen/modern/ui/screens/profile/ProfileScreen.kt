/*
 * Renders the profile screen in Jetpack Compose from a ProfileViewModel whose state and one-shot
 * side effects are collected through Orbit. While the user state is loading or failed, it shows a
 * fixed skeleton of shimmer blocks. On success, it shows a lazy list of profile sections, plus
 * dialogs driven by flags in the state. ESIA binding runs as a round trip: the view model emits
 * OpenEsiaLoginSideEffect, handleSideEffect launches EsiaLoginActivity through the top-level
 * esiaLoginActivityLauncher, and the result callback passes the returned code and redirect URL
 * back to viewModel.bindEsia. The launcher is assigned during composition of ProfileScreen, so
 * that composition has to happen before the side effect arrives.
 */
package ru.velrefen.modern.ui.screens.profile

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.R
import ru.velrefen.app.screens.esialogin.EsiaLoginActivity
import ru.velrefen.domain.models.ConfigurationItemsList
import ru.velrefen.helpers.ProfileHelper
import ru.velrefen.modern.data.network.dto.registration.AuthMode
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.dialogs.YesNoDialog
import ru.velrefen.modern.ui.screens.dashboard.components.UserState
import ru.velrefen.modern.ui.screens.profile.dialogs.ProfileScreenDialogs
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import ru.velrefen.utils.isCommonAuth
import ru.velrefen.utils.isMoeAuth

private const val SPACE_BETWEEN_BUTTONS = 12

/**
 * Top-level mutable slot shared between ProfileScreen, which writes it on every composition, and
 * handleSideEffect, which reads it. There is one slot per process, so the screen composed most
 * recently owns it. It stays null until the first composition, and in that case launch is skipped
 * through the safe call without any error.
 */
var esiaLoginActivityLauncher: ActivityResultLauncher<Intent>? = null

/**
 * Design-time preview of the skeleton only, wrapped in the app theme so the colours resolve as
 * they do at runtime.
 */
@Preview
@Composable
private fun ProfileScreenLoadingPreview() {
    VelrefenTheme {
        ProfileScreenLoading()
    }
}

/**
 * Entry composable for the screen: it wires the view model's state, side effects and the
 * activity-result launcher to the Scaffold content, and it forwards user actions back to the view
 * model as plain method calls.
 */
@Composable
fun ProfileScreen(
    activity: FragmentActivity,
    viewModel: ProfileViewModel,
    navController: NavHostController,
    onBackPressedListener: () -> Unit
) {
    // Reading .value during composition subscribes this composable, so every new ProfileState
    // emitted by the view model triggers a recomposition.
    val state = viewModel.collectAsState().value
    val context = LocalContext.current
    // Keyed on the view model instance, so init runs once when the screen enters composition and
    // again only if a different view model is passed, not on ordinary recompositions.
    LaunchedEffect(key1 = viewModel, block = { viewModel.init() })

    // Side effects are one-shot events handled outside the state, which keeps actions like opening
    // an activity or logging out from repeating on recomposition.
    viewModel.collectSideEffect { handleSideEffect(activity, it) }

    // Receives the auth code and redirect URL returned by the ESIA login screen
    esiaLoginActivityLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // it.data is null when the launched activity finishes without a result intent, for
            // example after the user backs out; both values then become null.
            val code = it.data?.getStringExtra(EsiaLoginActivity.EXTRA_CODE)
            val redirectUrl = it.data?.getStringExtra(EsiaLoginActivity.EXTRA_REDIRECT_URL)
            // The result is dropped silently unless both values are present and non-empty, so a
            // cancelled or partial login never reaches bindEsia.
            if (!code.isNullOrEmpty() && !redirectUrl.isNullOrEmpty()) {
                viewModel.bindEsia(code, redirectUrl)
            }

        }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary,
        topBar = {
            AppTopBar(
                onStartIconClick = onBackPressedListener,
                navigationIcon = R.drawable.ic_back,
                title = stringResource(id = R.string.profile),
                type = AppTopBarType.REGULAR_BAR,
            )
        },
    ) {
        // Error deliberately falls into the same branch as Loading, so a failed load keeps showing
        // the skeleton until the state changes. In the Success branch, the bind button's action
        // depends on esiaId: an empty or null id opens the login, and any other value asks for
        // confirmation to unbind.
        when (state.userState) {
            is UserState.Loading, is UserState.Error -> {
                ProfileScreenLoading()
            }

            is UserState.Success -> ProfileFragment(
                firstName = state.userState.firstName,
                lastName = state.userState.lastName,
                middleName = state.userState.middleName,
                isVerified = state.userState.isVerified,
                createdDate = state.userState.createdDate,
                phoneNumber = state.userState.phoneNumber,
                mainEmail = state.userState.mainEmail,
                notViewedDocumentCount = state.userState.notViewedDocumentCount,
                cachedConfigurationItems = state.configurationItemList,
                baseConfigurationItemId = state.baseConfigurationItemId,
                authMode = state.authMode,
                onBindEsiaClick = {
                    if (state.userState.esiaId.isNullOrEmpty()) viewModel.openEsiaLogin() else viewModel.showUnbindEsiaDialog()
                },
                onDeleteProfileClick = {
                    viewModel.onDeleteProfile()
                },
                onLogoutClick = {
                    viewModel.logout()
                },
                navController = navController,
                state = state
            )
        }

        // Declared after the main content inside the same Scaffold slot, so any dialog it shows is
        // composed on top of the list or skeleton.
        ProfileScreenDialogs(activity, context, state, viewModel)

        // The explicit comparison with true makes both false and null keep the dialog hidden.
        if (state.showUnbindEsiaDialog == true) {
            // The positive button only calls unbindEsia and does not hide the dialog here, so the
            // dialog goes away only once the view model resets showUnbindEsiaDialog in the state.
            YesNoDialog(
                title = stringResource(id = R.string.new_version_default_title_4_0_0),
                mainText = stringResource(id = R.string.question_unbind_profile),
                positiveButtonText = stringResource(id = R.string.unbind_profile),
                negativeButtonText = stringResource(id = R.string.cancel),
                onPositiveButtonClick = { viewModel.unbindEsia() },
                onNegativeButtonClick = { viewModel.hideUnbindEsiaDialog() }
            )
        }
    }
}

/**
 * Skeleton layout of LoadingView placeholders, all drawn with the same mirrored
 * transparent-to-translucent-white linear gradient; the sizes and top paddings are fixed dp
 * values, and only the wide blocks depend on the screen width.
 */
@Composable
fun ProfileScreenLoading() {
    // The horizontal padding of 16dp on each side is what the full-width blocks below subtract: 2
    // × 16dp gives the 32dp in their width.
    LazyColumn(
        modifier = Modifier.padding(horizontal = 16.dp),
        contentPadding = PaddingValues(top = 24.dp, bottom = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The first four blocks are narrower than the column, so the CenterHorizontally alignment
        // centres them: an 80dp square followed by thin lines of 150dp, 50dp and 220dp.
        item {
            LoadingView(
                modifier = Modifier,
                brush = Brush.linearGradient(
                    listOf(
                        Color.Transparent,
                        Color.White.copy(alpha = 0.4f),
                    ),
                    tileMode = TileMode.Mirror,
                ),
                width = 80.dp,
                height = 80.dp
            )
        }

        item {
            LoadingView(
                modifier = Modifier.padding(top = 12.dp),
                brush = Brush.linearGradient(
                    listOf(
                        Color.Transparent,
                        Color.White.copy(alpha = 0.4f),
                    ),
                    tileMode = TileMode.Mirror,
                ),
                width = 150.dp,
                height = 20.dp
            )
        }

        item {
            LoadingView(
                modifier = Modifier.padding(top = 24.dp),
                brush = Brush.linearGradient(
                    listOf(
                        Color.Transparent,
                        Color.White.copy(alpha = 0.4f),
                    ),
                    tileMode = TileMode.Mirror,
                ),
                width = 50.dp,
                height = 16.dp
            )
        }

        item {
            LoadingView(
                modifier = Modifier.padding(top = 8.dp),
                brush = Brush.linearGradient(
                    listOf(
                        Color.Transparent,
                        Color.White.copy(alpha = 0.4f),
                    ),
                    tileMode = TileMode.Mirror,
                ),
                width = 220.dp,
                height = 20.dp
            )
        }

        // From here on, the blocks span the padded width with 8dp rounded corners; on a 360dp-wide
        // screen this gives 360dp − 32dp = 328dp. The larger 48dp top padding separates them from
        // the centred header blocks.
        item {
            LoadingView(
                modifier = Modifier.padding(top = 48.dp),
                brush = Brush.linearGradient(
                    listOf(
                        Color.Transparent,
                        Color.White.copy(alpha = 0.4f),
                    ),
                    tileMode = TileMode.Mirror,
                ),
                width = LocalConfiguration.current.screenWidthDp.dp - 32.dp,
                height = 120.dp,
                radius = 8.dp
            )
        }

        item {
            LoadingView(
                modifier = Modifier.padding(top = 16.dp),
                brush = Brush.linearGradient(
                    listOf(
                        Color.Transparent,
                        Color.White.copy(alpha = 0.4f),
                    ),
                    tileMode = TileMode.Mirror,
                ),
                width = LocalConfiguration.current.screenWidthDp.dp - 32.dp,
                height = 140.dp,
                radius = 8.dp
            )
        }

        item {
            LoadingView(
                modifier = Modifier.padding(top = 16.dp),
                brush = Brush.linearGradient(
                    listOf(
                        Color.Transparent,
                        Color.White.copy(alpha = 0.4f),
                    ),
                    tileMode = TileMode.Mirror,
                ),
                width = LocalConfiguration.current.screenWidthDp.dp - 32.dp,
                height = 68.dp,
                radius = 8.dp
            )
        }

        item {
            LoadingView(
                modifier = Modifier.padding(top = 16.dp),
                brush = Brush.linearGradient(
                    listOf(
                        Color.Transparent,
                        Color.White.copy(alpha = 0.4f),
                    ),
                    tileMode = TileMode.Mirror,
                ),
                width = LocalConfiguration.current.screenWidthDp.dp - 32.dp,
                height = 68.dp,
                radius = 8.dp
            )
        }

        item {
            LoadingView(
                modifier = Modifier.padding(top = 16.dp),
                brush = Brush.linearGradient(
                    listOf(
                        Color.Transparent,
                        Color.White.copy(alpha = 0.4f),
                    ),
                    tileMode = TileMode.Mirror,
                ),
                width = LocalConfiguration.current.screenWidthDp.dp - 32.dp,
                height = 98.dp,
                radius = 8.dp
            )
        }

        item {
            LoadingView(
                modifier = Modifier.padding(top = 12.dp),
                brush = Brush.linearGradient(
                    listOf(
                        Color.Transparent,
                        Color.White.copy(alpha = 0.4f),
                    ),
                    tileMode = TileMode.Mirror,
                ),
                width = LocalConfiguration.current.screenWidthDp.dp - 32.dp,
                height = 46.dp,
                radius = 8.dp
            )
        }

        item {
            LoadingView(
                modifier = Modifier.padding(top = 12.dp),
                brush = Brush.linearGradient(
                    listOf(
                        Color.Transparent,
                        Color.White.copy(alpha = 0.4f),
                    ),
                    tileMode = TileMode.Mirror,
                ),
                width = LocalConfiguration.current.screenWidthDp.dp - 32.dp,
                height = 46.dp,
                radius = 8.dp
            )
        }

        // A 32dp gap instead of 12dp sets the last two 46dp blocks apart from the group above
        // them.
        item {
            LoadingView(
                modifier = Modifier.padding(top = 32.dp),
                brush = Brush.linearGradient(
                    listOf(
                        Color.Transparent,
                        Color.White.copy(alpha = 0.4f),
                    ),
                    tileMode = TileMode.Mirror,
                ),
                width = LocalConfiguration.current.screenWidthDp.dp - 32.dp,
                height = 46.dp,
                radius = 8.dp
            )
        }

        item {
            LoadingView(
                modifier = Modifier.padding(top = 12.dp),
                brush = Brush.linearGradient(
                    listOf(
                        Color.Transparent,
                        Color.White.copy(alpha = 0.4f),
                    ),
                    tileMode = TileMode.Mirror,
                ),
                width = LocalConfiguration.current.screenWidthDp.dp - 32.dp,
                height = 46.dp,
                radius = 8.dp
            )
        }
    }
}

/**
 * Success layout: each list item builds a section object from plain values and the
 * NavHostController and then calls its invoke() inside a with block. The three trailing items are
 * composables that take click callbacks, which lead back into the view model.
 */
@Composable
private fun ProfileFragment(
    firstName: String,
    lastName: String,
    middleName: String,
    isVerified: Boolean,
    createdDate: String,
    phoneNumber: String,
    mainEmail: String,
    notViewedDocumentCount: Long,
    cachedConfigurationItems: ConfigurationItemsList?,
    baseConfigurationItemId: String?,
    authMode: AuthMode,
    onBindEsiaClick: () -> Unit,
    onDeleteProfileClick: () -> Unit,
    onLogoutClick: () -> Unit,
    navController: NavHostController,
    state: ProfileState
) {
    LazyColumn(
        modifier = Modifier.padding(horizontal = 16.dp),
        contentPadding = PaddingValues(top = 24.dp, bottom = 48.dp)
    ) {
        item {
            // Constructs the section with the name fields, verification flag and creation date,
            // then calls its invoke() inside the with block.
            with(ProfileFragmentUserInfoItem(
                firstName,
                lastName,
                middleName,
                isVerified,
                createdDate,
            )) { invoke() }
        }

        item {
            with(ProfileFragmentPersonalDataItem(
                navController,
                firstName,
                lastName,
                middleName,
                phoneNumber,
                mainEmail
            )) { invoke() }
        }

        // A null baseConfigurationItemId reaches this section as an empty string through orEmpty,
        // while cachedConfigurationItems is passed through and may stay null.
        item {
            with(ProfileFragmentUserItemsItem(
                cachedConfigurationItems,
                baseConfigurationItemId.orEmpty(),
                navController
            )) { invoke() }
        }

        item {
            with(ProfileFragmentDocumentsItem(
                notViewedDocumentCount = notViewedDocumentCount,
                navController = navController
            )) { invoke() }
        }

        item {
            with(ProfileFragmentSettingsItem(
                navController = navController
            )) { invoke() }
        }

        // The login-methods section is added only for auth modes other than LEGACY and
        // NEW_WITHOUT_SECOND_FACTOR_AUTH; any other AuthMode value shows it.
        if (authMode != AuthMode.LEGACY && authMode != AuthMode.NEW_WITHOUT_SECOND_FACTOR_AUTH) {
            item {
                with(ProfileFragmentLoginMethodsItem(
                    navController = navController
                )) { invoke() }
            }
        }

        item {
            // The flag is true when esiaId is non-empty, matching the check in onBindEsiaClick.
            // The safe cast yields null if the state is not Success, and null counts as empty, so
            // the flag would be false.
            ProfileFragmentItem7(!(state.userState as? UserState.Success)?.esiaId.isNullOrEmpty(), onBindEsiaClick)
        }

        item {
            ProfileFragmentItem8(onDeleteProfileClick = onDeleteProfileClick)
        }

        item {
            ProfileFragmentItem9(onLogoutClick = onLogoutClick)
        }
    }
}

/**
 * Maps each ProfileSideEffect to an action on the hosting activity; the when covers the two
 * effects handled here.
 */
private fun handleSideEffect(activity: FragmentActivity, sideEffect: ProfileSideEffect) {
    when (sideEffect) {
        is ProfileSideEffect.OpenEsiaLoginSideEffect -> {
            // Explicit intent for EsiaLoginActivity; its result comes back through the callback
            // registered in ProfileScreen.
            val intent = Intent(activity, EsiaLoginActivity::class.java)
            // If no ProfileScreen has been composed yet, the launcher is null and the login is not
            // opened.
            esiaLoginActivityLauncher?.launch(intent)
        }

        // The auth flags come from ru.velrefen.utils and are read at the moment of logout, not
        // captured when the screen was composed.
        ProfileSideEffect.Logout -> {
            ProfileHelper.logout(
                activity = activity,
                isMoeAuth = isMoeAuth(),
                isCommonAuth = isCommonAuth()
            )
        }
    }
}
