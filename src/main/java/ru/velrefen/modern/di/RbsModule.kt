/*
 * Dagger module binding RbsModelOperations to an RbsModel built on the injected APIMethodsNew,
 * scoped with @Singleton.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.data.models.RbsModel
import ru.velrefen.domain.interactor.RbsModelOperations
import ru.velrefen.modern.data.network.APIMethodsNew

@Module
class RbsModule {
    @Singleton
    @Provides
    fun provideRbsModel(apiService: APIMethodsNew): RbsModelOperations = RbsModel(apiService)
}
