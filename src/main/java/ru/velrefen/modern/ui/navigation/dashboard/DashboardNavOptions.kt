/*
 * Builds the navigate options of the dashboard NavHost. One shared builder turns a destination
 * into single-top options, and one ready value is kept for each listed route. Callers pass these
 * values as the navOptions lambda of navigate, so every listed screen follows the same back-stack
 * rule.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.navigation.NavOptionsBuilder
import ru.velrefen.modern.ui.navigation.ConfirmPhoneSecondFactor
import ru.velrefen.modern.ui.navigation.ConfirmSecondFactor
import ru.velrefen.modern.ui.navigation.Dashboard
import ru.velrefen.modern.ui.navigation.Destination
import ru.velrefen.modern.ui.navigation.Documents
import ru.velrefen.modern.ui.navigation.EmailScreen
import ru.velrefen.modern.ui.navigation.EnableTotpFactor
import ru.velrefen.modern.ui.navigation.HouseInfo
import ru.velrefen.modern.ui.navigation.NewPropertyScreen
import ru.velrefen.modern.ui.navigation.NotificationsSettings
import ru.velrefen.modern.ui.navigation.PersonalData
import ru.velrefen.modern.ui.navigation.PhoneNumberScreen
import ru.velrefen.modern.ui.navigation.Profile
import ru.velrefen.modern.ui.navigation.Property
import ru.velrefen.modern.ui.navigation.SecondFactorAuthSettings
import ru.velrefen.modern.ui.navigation.Settings
import ru.velrefen.modern.ui.navigation.UserFullNameScreen

/**
 * Options of the dashboard NavHost's navigate calls, as in the payments NavHost: an entry of the
 * same route already on the back stack is popped and replaced (its state saved and restored), and
 * no duplicate is put on top.
 */
internal fun singleTopOptions(destination: Destination): NavOptionsBuilder.() -> Unit = {
    popUpTo(destination.route) {
        // inclusive pops the existing entry of that route together with everything above it. For
        // example, with Dashboard, Profile and Settings on the stack, going to Profile leaves
        // Dashboard with a new Profile on top. If the route is not on the stack, nothing is
        // popped.
        inclusive = true
        // saveState keeps the state of the popped entries, and restoreState below brings it back
        // when the route is opened again.
        saveState = true
    }
    launchSingleTop = true
    restoreState = true
}

/**
 * Each value is a lambda built once, when these top-level values are initialised, and it is reused
 * for every navigate call to its screen.
 */
val navigateToDashboardScreenOptions = singleTopOptions(Dashboard)
val navigateToProfileOptions = singleTopOptions(Profile)
val navigateToPersonalDataOptions = singleTopOptions(PersonalData)
val navigateToPropertyOptions = singleTopOptions(Property)
val navigateToNewPropertyScreenOptions = singleTopOptions(NewPropertyScreen)
val navigateToDocumentsOptions = singleTopOptions(Documents)
val navigateToSettingsOptions = singleTopOptions(Settings)
val navigateToNotificationsSettingsOptions = singleTopOptions(NotificationsSettings)
val navigateToSecondFactorAuthSettingsOptions = singleTopOptions(SecondFactorAuthSettings)
val navigateToConfirmSecondFactorOptions = singleTopOptions(ConfirmSecondFactor)
val navigateToConfirmPhoneSecondFactorOptions = singleTopOptions(ConfirmPhoneSecondFactor)
val navigateToEnableTotpFactorOptions = singleTopOptions(EnableTotpFactor)
val navigateToUserFullNameScreenOptions = singleTopOptions(UserFullNameScreen)
val navigateToEmailScreenOptions = singleTopOptions(EmailScreen)
val navigateToPhoneNumberScreenOptions = singleTopOptions(PhoneNumberScreen)
val navigateToHouseInfoOptions = singleTopOptions(HouseInfo)
