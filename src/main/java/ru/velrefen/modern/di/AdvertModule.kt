/*
 * Dagger module that builds the advert repository on top of the API service.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.domain.data.repository.adverts.AdvertsRepository
import ru.velrefen.modern.domain.data.repository.adverts.AdvertsRepositoryImpl

@Module
object AdvertModule {
    @Singleton
    @Provides
    fun provideAdvertRepository(
        apiService: APIMethodsNew,
    ): AdvertsRepository =
        AdvertsRepositoryImpl(apiService)
}
