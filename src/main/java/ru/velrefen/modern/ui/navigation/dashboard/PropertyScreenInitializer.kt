/*
 * Wraps property screen setup as a suspending call that runs the view model's init with the nav
 * controller.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import ru.velrefen.modern.ui.screens.profile.property.PropertyScreenViewModel

internal class PropertyScreenInitializer(
    private val viewModel: PropertyScreenViewModel,
    private val navController: NavHostController,
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit =
        viewModel.init(navController)
}
