/*
 * Callback that starts the view model's configuration, toggle, advert and popular-services loads,
 * in that order.
 */
package ru.velrefen.modern.ui.screens.dashboard

internal class UserLoadedActions(private val viewModel: DashboardViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadConfigurationItem()
        viewModel.loadToggles()
        viewModel.initAdverts()
        viewModel.loadPopularServices()
    }
}
