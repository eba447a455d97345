/*
 * Dagger module binding ServicesSearchModelOperations to a ServicesSearchModel built on the
 * injected APIMethodsNew; @Singleton asks a scoped component for one shared instance.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.data.models.ServicesSearchModel
import ru.velrefen.domain.interactor.ServicesSearchModelOperations
import ru.velrefen.modern.data.network.APIMethodsNew

@Module
class ServicesSearchModule {
    @Singleton
    @Provides
    fun provideServicesSearchModel(
        apiService: APIMethodsNew,
    ): ServicesSearchModelOperations =
        ServicesSearchModel(apiService)
}
