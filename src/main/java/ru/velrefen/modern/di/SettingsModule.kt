/*
 * Dagger module supplying a SettingsModel over the injected APIMethodsNew; the binding has no
 * scope, so each injection gets a new one.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import ru.velrefen.domain.models.profile.SettingsModel
import ru.velrefen.modern.data.network.APIMethodsNew

@Module
class SettingsModule {
    @Provides
    fun provideSettingsModel(apiService: APIMethodsNew): SettingsModel = SettingsModel(apiService)
}
