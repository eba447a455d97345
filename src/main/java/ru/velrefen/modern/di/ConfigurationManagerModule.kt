/*
 * Dagger module for the app configuration graph: two chains, AuthSettingsRepository to
 * AuthSettingsUseCase and TogglesRepository to TogglesUseCase, both end in ConfigurationManager.
 * Every binding here is @Singleton, so one AppSettingsManager is shared by the repository that
 * saves fetched settings, the use case and the manager. The order of the provider methods does not
 * matter, since Dagger resolves each one's inputs before calling it.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.RouterApi
import ru.velrefen.modern.data.repository.settings.AuthSettingsRepository
import ru.velrefen.modern.data.repository.toggles.TogglesRepository
import ru.velrefen.modern.domain.usecase.configuration.AppSettingsManager
import ru.velrefen.modern.domain.usecase.configuration.AuthSettingsUseCase
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager
import ru.velrefen.modern.domain.usecase.configuration.TogglesUseCase

@Module
class ConfigurationManagerModule {
    /**
     * Combines both use cases with the shared settings holder.
     */
    @Singleton
    @Provides
    fun provideConfigurationManager(
        authSettingsUseCase: AuthSettingsUseCase,
        togglesUseCase: TogglesUseCase,
        appSettingsManager: AppSettingsManager,
    ): ConfigurationManager =
        ConfigurationManager(authSettingsUseCase, togglesUseCase, appSettingsManager)

    /**
     * Builds the AuthSettingsUseCase, despite the name.
     */
    @Singleton
    @Provides
    fun provideRegistrationSettingsUseCase(
        authSettingsRepository: AuthSettingsRepository,
        appSettingsManager: AppSettingsManager,
    ): AuthSettingsUseCase =
        AuthSettingsUseCase(authSettingsRepository, appSettingsManager)

    /**
     * Builds the AuthSettingsRepository; it receives the same settings holder as the use case.
     */
    @Singleton
    @Provides
    fun provideRegistrationSettingsRepository(
        routerApi: RouterApi,
        apiService: APIMethodsNew,
        appSettingsManager: AppSettingsManager,
    ): AuthSettingsRepository =
        AuthSettingsRepository(routerApi, apiService, appSettingsManager)

    /**
     * Has no inputs; the shared instance ties the graph together.
     */
    @Singleton
    @Provides
    fun provideAppSettingsManager(): AppSettingsManager = AppSettingsManager()

    /**
     * Wraps the toggles repository.
     */
    @Singleton
    @Provides
    fun provideTogglesUseCase(
        togglesRepository: TogglesRepository,
    ): TogglesUseCase =
        TogglesUseCase(togglesRepository)

    /**
     * Needs only the API service.
     */
    @Singleton
    @Provides
    fun provideTogglesRepository(
        apiService: APIMethodsNew,
    ): TogglesRepository =
        TogglesRepository(apiService)
}
