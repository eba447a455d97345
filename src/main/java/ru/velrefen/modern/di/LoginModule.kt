/*
 * Dagger module that builds LoginModel from RouterApi, the API service and the
 * ConfigurationManager.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.data.models.LoginModel
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.RouterApi
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager

@Module
class LoginModule {
    /**
     * Depends on the ConfigurationManager singleton, so building it also builds the configuration
     * graph.
     */
    @Singleton
    @Provides
    fun provideLoginModel(
        routerApi: RouterApi,
        apiService: APIMethodsNew,
        configurationManager: ConfigurationManager,
    ): LoginModelOperations =
        LoginModel(routerApi, apiService, configurationManager)
}
