/*
 * Declares the dashboard destinations as singleton objects, each giving a fixed route string
 * through the Destination interface. The routes contain no argument placeholders, so a screen is
 * matched by its plain string alone.
 */
package ru.velrefen.modern.ui.navigation

/*
 * Routes of the dashboard NavHost's screens (and the app review of the services one); their
 * arguments travel in the Bundle of navigate().
 */

object Dashboard : Destination {
    /**
     * Each route is a constant returned by a getter. The navigate extension looks nodes up by
     * these strings, and singleTopOptions pops back-stack entries by them. Changing a string
     * therefore changes which node is found and which entries are popped.
     */
    override val route: String
        get() = "dashboard"
}

object Profile : Destination {
    override val route: String
        get() = "profile"
}

object PersonalData : Destination {
    override val route: String
        get() = "personalData"
}

object Property : Destination {
    override val route: String
        get() = "property"
}

object NewPropertyScreen : Destination {
    override val route: String
        get() = "newPropertyScreen"
}

object Documents : Destination {
    override val route: String
        get() = "documents"
}

object Settings : Destination {
    override val route: String
        get() = "settings"
}

object NotificationsSettings : Destination {
    override val route: String
        get() = "notificationsSettings"
}

object SecondFactorAuthSettings : Destination {
    override val route: String
        get() = "secondFactorAuthSettings"
}

object ConfirmSecondFactor : Destination {
    override val route: String
        get() = "confirmSecondFactor"
}

object ConfirmPhoneSecondFactor : Destination {
    override val route: String
        get() = "confirmPhoneSecondFactor"
}

object EnableTotpFactor : Destination {
    override val route: String
        get() = "enableTotpFactor"
}

object FullScreenImage : Destination {
    override val route: String
        get() = "fullScreenImage"
}

object UserFullNameScreen : Destination {
    override val route: String
        get() = "userFullNameScreen"
}

object EmailScreen : Destination {
    override val route: String
        get() = "emailScreen"
}

object PhoneNumberScreen : Destination {
    override val route: String
        get() = "phoneNumberScreen"
}

/** The app review screen of the services NavHost. */
object VelrefenAppReview : Destination {
    override val route: String
        get() = "velrefenAppReview"
}
