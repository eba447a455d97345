/*
 * Binds PaymoModelOperations to a PaymoModel built from the router API and the main network API
 * service, with one instance shared per singleton-scoped component.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.data.models.PaymoModel
import ru.velrefen.domain.interactor.PaymoModelOperations
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.RouterApi

@Module
class PaymentSystemModule {
    @Singleton
    @Provides
    fun providePaymoModel(
        routerApi: RouterApi,
        apiService: APIMethodsNew
    ): PaymoModelOperations {
        return PaymoModel(
            routerApi,
            apiService
        )
    }
}
