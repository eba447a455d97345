/*
 * Dagger module binding ProfileDocumentsRepository to a ProfileDocumentsRepositoryImpl built on
 * the injected APIMethodsNew; @Singleton asks a scoped component to reuse one instance.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.domain.data.repository.profile_documents.ProfileDocumentsRepository
import ru.velrefen.modern.domain.data.repository.profile_documents.ProfileDocumentsRepositoryImpl

@Module
class ProfileDocumentsModule {
    @Singleton
    @Provides
    fun provideProfileDocumentsRepository(
        apiService: APIMethodsNew,
    ): ProfileDocumentsRepository =
        ProfileDocumentsRepositoryImpl(apiService)
}
