/*
 * Wraps viewModel.init(navController) for the intercoms screen as a suspend block taking a
 * CoroutineScope, which fits LaunchedEffect's block type; the scope argument is not used.
 */
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.IntercomsScreenViewModel

internal class IntercomsInitializer(
    private val viewModel: IntercomsScreenViewModel,
    private val navController: NavHostController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.init(navController)
    }
}
