/*
 * Binds NotificationsRepository to an implementation built on the network API service. One
 * instance is kept per singleton-scoped component.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.domain.data.repository.notifications.NotificationsRepository
import ru.velrefen.modern.domain.data.repository.notifications.NotificationsRepositoryImpl

@Module
class NotificationsModule {
    @Singleton
    @Provides
    fun provideNotificationsRepository(apiService: APIMethodsNew): NotificationsRepository =
        NotificationsRepositoryImpl(apiService)
}
