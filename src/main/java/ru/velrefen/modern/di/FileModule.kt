/*
 * Dagger module that binds FileModelOperations to a FileModel built on the API service.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.data.models.FileModel
import ru.velrefen.domain.interactor.FileModelOperations
import ru.velrefen.modern.data.network.APIMethodsNew

@Module
class FileModule {
    @Singleton
    @Provides
    fun provideFileModel(apiService: APIMethodsNew): FileModelOperations = FileModel(apiService)
}
