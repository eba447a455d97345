/*
 * Provides the services-screen dependencies: a singleton ServiceModel exposed only as
 * ServiceModelOperations and backed by APIMethodsNew, plus three use cases built with no
 * arguments. Only the service model and OrderButtonEnabledUseCase are singletons. The visibility
 * and service-name use cases are unscoped, so each injection gets a new instance.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.data.models.ServiceModel
import ru.velrefen.domain.interactor.ServiceModelOperations
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.domain.usecase.services.GetServiceNameUiTextUseCase
import ru.velrefen.modern.domain.usecase.services.OrderButtonEnabledUseCase
import ru.velrefen.modern.domain.usecase.services.OrderButtonVisibleUseCase

@Module
class ServicesModule {

    @Provides
    @Singleton
    fun provideServiceModel(
        apiService: APIMethodsNew
    ): ServiceModelOperations =
        ServiceModel(
            apiService
        )

    @Provides
    @Singleton
    fun provideOrderButtonEnabledUseCase(): OrderButtonEnabledUseCase =
        OrderButtonEnabledUseCase()

    @Provides
    fun provideOrderButtonVisibleUseCase(): OrderButtonVisibleUseCase =
        OrderButtonVisibleUseCase()

    @Provides
    fun provideGetServiceNameUitTextUseCase(): GetServiceNameUiTextUseCase =
        GetServiceNameUiTextUseCase()
}
