/*
 * Builds the next dashboard state from values cached on the view model: the cached user profile
 * becomes UserState.Success, and the cached configuration item's id is exposed.
 */
package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.dashboard.components.UserState

internal class ConfigurationItemReducer(
    private val viewModel: DashboardViewModel
) : (SimpleContext<DashboardState>) -> DashboardState {
    override fun invoke(context: SimpleContext<DashboardState>): DashboardState {
        // A null cachedUserInfo or user still yields Success, with empty strings, isVerified false
        // and a document count of 0, so the screen shows blank fields rather than an error state.
        val user = viewModel.cachedUserInfo?.user
        // showConfigurationItemId becomes null when no configuration item is cached.
        return context.state.copy(
            userState = UserState.Success(
                firstName = user?.firstName.orEmpty(),
                lastName = user?.lastName.orEmpty(),
                middleName = user?.middleName.orEmpty(),
                isVerified = user?.isVerified ?: false,
                createdDate = user?.createdDate.orEmpty(),
                esiaId = user?.esiaId.orEmpty(),
                phoneNumber = user?.mainPhone.orEmpty(),
                mainEmail = user?.mainEmail.orEmpty(),
                notViewedDocumentCount = viewModel.cachedUserInfo?.notViewedDocumentCount ?: 0L
            ),
            showConfigurationItemId = viewModel.cachedConfigurationItem?.id
        )
    }
}
