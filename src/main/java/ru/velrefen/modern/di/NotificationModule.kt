/*
 * Dagger module that binds NotificationsModelOperations to a NotificationsModel built on the API
 * service.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.data.models.NotificationsModel
import ru.velrefen.domain.interactor.NotificationsModelOperations
import ru.velrefen.modern.data.network.APIMethodsNew

@Module
class NotificationModule {
    @Singleton
    @Provides
    fun provideNotificationModel(
        apiService: APIMethodsNew,
    ): NotificationsModelOperations =
        NotificationsModel(apiService)
}
