/*
 * Dagger module binding UserModelOperations to a UserModel built on the injected APIMethodsNew,
 * scoped @Singleton so one instance can be shared.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.data.models.UserModel
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.modern.data.network.APIMethodsNew

@Module
class UserModule {
    @Singleton
    @Provides
    fun provideUserModel(apiService: APIMethodsNew): UserModelOperations = UserModel(apiService)
}
