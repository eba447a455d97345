/*
 * Dagger module that binds SearchModelOperations to a DocumentsSearchModel built on the API
 * service.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.data.models.DocumentsSearchModel
import ru.velrefen.domain.interactor.SearchModelOperations
import ru.velrefen.modern.data.network.APIMethodsNew

@Module
class DocumentsSearchModule {
    @Singleton
    @Provides
    fun provideDocumentsSearchModel(
        apiService: APIMethodsNew,
    ): SearchModelOperations =
        DocumentsSearchModel(apiService)
}
