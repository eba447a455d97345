package ru.velrefen.modern.ui.screens.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.dashboard.components.UserState

internal class ConfigurationItemReducer(
    private val viewModel: DashboardViewModel
) : (SimpleContext<DashboardState>) -> DashboardState {
    override fun invoke(context: SimpleContext<DashboardState>): DashboardState {
        // With no cached user, the result is still UserState.Success: text fields become empty,
        // isVerified false and the document count 0.
        val user = viewModel.cachedUserInfo?.user
        // selectedConfiguration becomes null when no configuration item is cached.
        return context.state.copy(
            userState = UserState.Success(
                firstName = user?.firstName.orEmpty(),
                lastName = user?.lastName.orEmpty(),
                middleName = user?.middleName.orEmpty(),
                isVerified = user?.isVerified ?: false,
                createdDate = user?.createdDate.orEmpty(),
                esiaId = user?.esiaId.orEmpty(),
                phone = user?.mainPhone.orEmpty(),
                email = user?.mainEmail.orEmpty(),
                countNewDocuments = viewModel.cachedUserInfo?.notViewedDocumentCount ?: 0L
            ),
            selectedConfiguration = viewModel.cachedConfigurationItem?.id
        )
    }
}
