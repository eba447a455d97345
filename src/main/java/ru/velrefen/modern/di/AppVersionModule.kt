/*
 * Dagger module that builds the app-version repository from the router context string and
 * RouterApi.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.modern.data.network.RouterApi
import ru.velrefen.modern.data.repository.version_app.AppVersionRepositoryImpl
import ru.velrefen.modern.domain.data.repository.AppVersionRepository

@Module
class AppVersionModule {
    @Singleton
    @Provides
    fun provideAppVersionRepository(
        routerContext: String,
        routerApi: RouterApi,
    ): AppVersionRepository =
        AppVersionRepositoryImpl(routerContext, routerApi)
}
