/*
 * Dagger module that binds PropertiesModelOperations to a new PropertiesModel, which takes no
 * dependencies; @Singleton marks it for reuse.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.data.models.PropertiesModel
import ru.velrefen.domain.interactor.PropertiesModelOperations

@Module
class PropertiesModule {
    @Singleton
    @Provides
    fun providePropertiesModel(): PropertiesModelOperations = PropertiesModel()
}
