package ru.velrefen.modern.ui.screens.profile

import androidx.navigation.NavHostController
import ru.velrefen.domain.models.ConfigurationItemsList
import ru.velrefen.modern.ui.navigation.dashboard.navigateToDocuments
import ru.velrefen.modern.ui.navigation.dashboard.navigateToProperty
import ru.velrefen.modern.ui.navigation.dashboard.navigateToSecondFactorAuthSettings
import ru.velrefen.modern.ui.navigation.dashboard.navigateToSettings

/** Opens the user's documents. */
class ProfileFragmentDocumentsClick(private val navController: NavHostController) : () -> Unit {
    override fun invoke() = navController.navigateToDocuments()
}

/** Opens the app settings. */
class ProfileFragmentSettingsClick(private val navController: NavHostController) : () -> Unit {
    override fun invoke() = navController.navigateToSettings()
}

/** Opens the login methods (second-factor settings). */
class ProfileFragmentLoginMethodsClick(private val navController: NavHostController) : () -> Unit {
    override fun invoke() = navController.navigateToSecondFactorAuthSettings()
}

/** Opens the user's properties with the list already loaded (an empty one when none is). */
class ProfileFragmentUserItemsClick(
    private val cachedConfigurationItems: ConfigurationItemsList?,
    private val baseConfigurationItemId: String,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() = navController.navigateToProperty(cachedConfigurationItems ?: ConfigurationItemsList())
}
