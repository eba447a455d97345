/*
 * Builds the dashboard's Compose navigation graph and provides typed helpers for moving between
 * its destinations and for reacting to screen side effects. NavHostDashboard registers each route
 * with the content lambda returned by a screen factory, handing it the activity and controller it
 * needs. The navigateTo* extensions pack their arguments into a Bundle under fixed string keys and
 * pass it, with per-destination options, to the shared navigate helper; the receiving screen has
 * to read the same keys. handleSideEffect turns screen side effects into activity-level actions:
 * opening the PDF viewer or logging out.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import ru.velrefen.app.screens.pdf_viewer.PdfViewerActivity
import ru.velrefen.app.widgets.ActiveSlidingUpPanel
import ru.velrefen.domain.models.ConfigurationItemsList
import ru.velrefen.helpers.ProfileHelper
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.IntercomsScreenSideEffect
import ru.velrefen.modern.ui.navigation.CallsHistoryScreen
import ru.velrefen.modern.ui.navigation.CamerasScreen
import ru.velrefen.modern.ui.navigation.ConfirmPhoneSecondFactor
import ru.velrefen.modern.ui.navigation.ConfirmSecondFactor
import ru.velrefen.modern.ui.navigation.Dashboard
import ru.velrefen.modern.ui.navigation.Documents
import ru.velrefen.modern.ui.navigation.EmailScreen
import ru.velrefen.modern.ui.navigation.EnableTotpFactor
import ru.velrefen.modern.ui.navigation.FullScreenImage
import ru.velrefen.modern.ui.navigation.HouseInfo
import ru.velrefen.modern.ui.navigation.IntercomsScreen
import ru.velrefen.modern.ui.navigation.NewPropertyScreen
import ru.velrefen.modern.ui.navigation.NotificationsSettings
import ru.velrefen.modern.ui.navigation.PersonalData
import ru.velrefen.modern.ui.navigation.PhoneNumberScreen
import ru.velrefen.modern.ui.navigation.Profile
import ru.velrefen.modern.ui.navigation.Property
import ru.velrefen.modern.ui.navigation.SecondFactorAuthSettings
import ru.velrefen.modern.ui.navigation.Settings
import ru.velrefen.modern.ui.navigation.UserFullNameScreen
import ru.velrefen.modern.ui.navigation.navigate
import ru.velrefen.modern.ui.screens.dashboard.DashboardSideEffect
import ru.velrefen.modern.ui.screens.base.full_screen_image_screen.FullScreenImageSideEffect
import ru.velrefen.modern.ui.screens.house_info.HouseInfoScreenSideEffect
import ru.velrefen.modern.ui.screens.profile.personal_data.email_screen.EmailScreenSideEffect
import ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen.UserFullNameSideEffect
import ru.velrefen.modern.ui.screens.profile.property.PropertyScreenSideEffect
import ru.velrefen.modern.ui.screens.profile.documents.DocumentsSideEffect
import ru.velrefen.modern.ui.screens.profile.property.newproperty.NewPropertyScreenSideEffect
import ru.velrefen.modern.ui.screens.profile.settings.AppSettingsSideEffect
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.EnableTotpFactorSideEffect
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorAuthSettingsSideEffect
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmPhoneSecondFactorSideEffect
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmSecondFactorSideEffect
import ru.velrefen.utils.isCommonAuth
import ru.velrefen.utils.isMoeAuth

/**
 * Hosts every dashboard destination in one NavHost. startDestination defaults to Dashboard.route.
 * The profileScreen and personalDataScreen factories are the only ones that receive both
 * startDestination and onBackFromProfileScreenPressed. The panel is passed only to the dashboard
 * screen factory.
 */
@Composable
fun NavHostDashboard(
    activity: FragmentActivity,
    panel: ActiveSlidingUpPanel?,
    navController: NavHostController,
    startDestination: String = Dashboard.route,
    onBackFromProfileScreenPressed: () -> Unit
) {

    // Each factory runs while this builder block executes, so its arguments are captured then.
    // Every route string registered here must match the one used by the matching navigateTo*
    // helper below, or navigation to it has no destination.
    NavHost(navController, startDestination) {
        composable(Dashboard.route, content = dashboardScreen(activity, panel, navController))
        composable(HouseInfo.route, content = houseInfoScreen(navController, activity))

        composable(
            Profile.route,
            content = profileScreen(activity, navController, startDestination, onBackFromProfileScreenPressed)
        )

        composable(
            PersonalData.route,
            content = personalDataScreen(
                activity,
                navController,
                startDestination,
                onBackFromProfileScreenPressed
            )
        )

        composable(Property.route, content = propertyScreen(activity, navController))
        composable(NewPropertyScreen.route, content = newPropertyScreen(activity, navController))
        composable(Documents.route, content = documentsScreen(activity, navController))
        composable(Settings.route, content = settingsScreen(activity, navController))
        composable(NotificationsSettings.route, content = notificationsSettingsScreen(activity, navController))
        composable(SecondFactorAuthSettings.route, content = secondFactorAuthSettingsScreen(navController, activity))

        composable(
            ConfirmSecondFactor.route,
            content = confirmSecondFactorScreen(activity, navController)
        )

        composable(
            ConfirmPhoneSecondFactor.route,
            content = confirmPhoneSecondFactorScreen(activity, navController)
        )

        composable(EnableTotpFactor.route, content = enableTotpFactorScreen(activity, navController))
        // The full-screen image screen gets only the activity and no controller, so it cannot
        // navigate through this graph on its own.
        composable(FullScreenImage.route, content = fullScreenImageScreen(activity))

        composable(
            UserFullNameScreen.route,
            content = userFullNameScreen(activity, navController)
        )

        composable(EmailScreen.route, content = emailScreen(activity, navController))
        composable(PhoneNumberScreen.route, content = phoneNumberScreen(activity, navController))
        composable(CamerasScreen.route, content = camerasScreen(activity, navController))

        composable(IntercomsScreen.route, content = intercomsScreen(navController, activity))
        // The calls history screen gets only the controller. It receives its intercom name through
        // the "intercom_name" key set by navigateToCallHistoryScreen.
        composable(CallsHistoryScreen.route, content = callsHistoryScreen(navController))

    }

}

/**
 * Passes an empty bundle because the dashboard takes no arguments; the returning behaviour depends
 * on navigateToDashboardScreenOptions.
 */
fun NavHostController.navigateToDashboardScreen() {
    navigate(Dashboard.route, bundleOf(), navigateToDashboardScreenOptions)
}

fun NavHostController.navigateToProfile() {
    navigate(Profile.route, bundleOf(), navigateToProfileOptions)
}

fun NavHostController.navigateToPersonalData(
    firstName: String,
    lastName: String,
    middleName: String,
    phoneNumber: String,
    mainEmail: String
) {
    // mainEmail is stored under "email", not "mainEmail". The personal data screen must read these
    // five exact keys. Passing empty strings still writes the keys, so the screen cannot tell an
    // empty value from a missing one by key presence.
    navigate(
        PersonalData.route,
        bundleOf(
            "firstName" to firstName,
            "lastName" to lastName,
            "middleName" to middleName,
            "phoneNumber" to phoneNumber,
            "email" to mainEmail
        ),
        navigateToPersonalDataOptions
    )
}

/**
 * bundleOf throws IllegalArgumentException for value types a Bundle cannot hold.
 * ConfigurationItemsList must therefore be a type it accepts, such as Parcelable or Serializable.
 */
fun NavHostController.navigateToProperty(cachedConfigurationItems: ConfigurationItemsList) {
    navigate(
        Property.route, bundleOf("cachedConfigurationItems" to cachedConfigurationItems),
        navigateToPropertyOptions
    )
}

fun NavHostController.navigateToDocuments() {
    navigate(Documents.route, bundleOf(), navigateToDocumentsOptions)
}

fun NavHostController.navigateToSettings() {
    navigate(Settings.route, bundleOf(), navigateToSettingsOptions)
}

fun NavHostController.navigateToNotificationsSettings() {
    navigate(NotificationsSettings.route, bundleOf(), navigateToNotificationsSettingsOptions)
}

fun NavHostController.navigateToSecondFactorAuthSettings() {
    navigate(SecondFactorAuthSettings.route, bundleOf(), navigateToSecondFactorAuthSettingsOptions)
}

/**
 * The factor is carried under "factor" and must, like any bundleOf value, be a type a Bundle can
 * store.
 */
fun NavHostController.navigateToConfirmSecondFactor(factor: SecondFactorAuthType) {
    navigate(
        ConfirmSecondFactor.route,
        bundleOf("factor" to factor),
        navigateToConfirmSecondFactorOptions
    )
}

fun NavHostController.navigateToConfirmPhoneSecondFactor() {
    navigate(ConfirmPhoneSecondFactor.route, bundleOf(), navigateToConfirmPhoneSecondFactorOptions)
}

/**
 * A null totpSecretKey is stored as a null string under "totpSecretKey", so the key is present but
 * its value is null. The TOTP screen has to handle that case.
 */
fun NavHostController.navigateToEnableTotpFactor(totpSecretKey: String?) {
    navigate(
        EnableTotpFactor.route,
        bundleOf("totpSecretKey" to totpSecretKey),
        navigateToEnableTotpFactorOptions
    )
}

fun NavHostController.navigateToUserFullNameScreen(
    name: String,
    lastName: String,
    middleName: String
) {
    // These keys differ from navigateToPersonalData's: lastName goes under "userSurname" and name
    // under "userName". The user full name screen must read these exact keys.
    navigate(
        UserFullNameScreen.route,
        bundleOf(
            "userName" to name,
            "userSurname" to lastName,
            "userMiddleName" to middleName
        ),
        navigateToUserFullNameScreenOptions
    )
}

fun NavHostController.navigateToEmailScreen(
    email: String
) {
    // The email screen reads its value from the same "email" key that navigateToPersonalData uses
    // for mainEmail.
    navigate(
        EmailScreen.route,
        bundleOf(
            "email" to email
        ),
        navigateToEmailScreenOptions
    )
}

fun NavHostController.navigateToPhoneNumberScreen(phoneNumber: String) {
    navigate(
        PhoneNumberScreen.route,
        bundleOf(
            "phoneNumber" to phoneNumber
        ),
        navigateToPhoneNumberScreenOptions
    )
}

/**
 * Declared on NavController rather than NavHostController, so any holder of the base controller
 * type can open house info.
 */
fun NavController.navigateToHouseInfo() {
    navigate(HouseInfo.route, bundleOf(), navigateToHouseInfoOptions)
}

// Returns null when the effect needs an activity and none was given
fun <T> handleSideEffect(activity: FragmentActivity? = null, sideEffect: T): Unit? =

    when (sideEffect) {
        is HouseInfoScreenSideEffect.OpenPdfViewerScreenSideEffect -> {
            // Opening the viewer needs an Android context. With an activity it passes the
            // document's URL and display name to PdfViewerActivity.open; without one, let yields
            // null and nothing opens.
            activity?.let {
                PdfViewerActivity.open(
                    it,
                    sideEffect.documentUrl,
                    sideEffect.documentName
                )
            }
        }
        is IntercomsScreenSideEffect.Logout,
        is DashboardSideEffect.Logout,
        is HouseInfoScreenSideEffect.Logout,
        is FullScreenImageSideEffect.Logout,
        is AppSettingsSideEffect.Logout,
        is EnableTotpFactorSideEffect.Logout,
        is SecondFactorAuthSettingsSideEffect.Logout,
        is ConfirmPhoneSecondFactorSideEffect.Logout,
        is ConfirmSecondFactorSideEffect.Logout,
        is PropertyScreenSideEffect.Logout,
        is DocumentsSideEffect.Logout,
        is NewPropertyScreenSideEffect.Logout,
        is UserFullNameSideEffect.Logout,
        is EmailScreenSideEffect.Logout -> {

            // Every listed Logout type, fourteen in all, shares this branch. The isMoeAuth and
            // isCommonAuth flags are read at the moment the effect is handled, not when the screen
            // was created. A new screen's Logout effect must be added to this list; otherwise it
            // falls to the else branch, which returns Unit and does nothing.
            activity?.let {
                ProfileHelper.logout(
                    it,
                    isMoeAuth = isMoeAuth(),
                    isCommonAuth = isCommonAuth()
                )
            }

        }

        else -> Unit

    }

/**
 * Opens the new property form with no arguments, using its own options object.
 */
fun NavHostController.navigateToNewPropertyScreen() {
    navigate(NewPropertyScreen.route, bundleOf(), navigateToNewPropertyScreenOptions)
}

fun NavHostController.navigateToIntercomsScreen()
{
    // Intercoms take no arguments; the side effects from that screen come back through
    // handleSideEffect via IntercomsScreenSideEffect.
    navigate(IntercomsScreen.route, bundleOf(), navigateToIntercomsScreenOptions)
}

fun NavHostController.navigateToCamerasScreen()
{
    // Opens the cameras screen with an empty bundle and its dedicated navigation options.
    navigate(CamerasScreen.route, bundleOf(), navigateToCamerasScreenOptions)
}

/**
 * Uses NavController, like navigateToHouseInfo. The intercom name is stored under the snake_case
 * key "intercom_name", unlike the camelCase keys elsewhere, and the calls history screen must read
 * exactly that key.
 */
fun NavController.navigateToCallHistoryScreen(
    intercomName: String
) {
    navigate(
        CallsHistoryScreen.route,
        bundleOf(
            "intercom_name" to intercomName
        ),
        navigateToCallHistoryScreenOptions
    )
}
