/*
 * Binds the configuration-item-info operations interface to a ConfigurationItemInfoModel built on
 * the network API service, so one singleton-scoped component shares one instance.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.data.models.ConfigurationItemInfoModel
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.modern.data.network.APIMethodsNew

@Module
class ConfigurationItemInfoModule {
    @Singleton
    @Provides
    fun provideConfigurationItemInfoModel(apiService: APIMethodsNew):
            ConfigurationItemInfoModelOperations {
        return ConfigurationItemInfoModel(apiService)
    }
}
