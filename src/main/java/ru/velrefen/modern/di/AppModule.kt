package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.BuildConfig
import ru.velrefen.modern.domain.usecase.SetPhoneNumberUseCase

@Module
object AppModule {

    /** The router context the app-version check is asked in: the build's city. */
    @Provides
    @Singleton
    fun provideRouterContext(): String = BuildConfig.CITY

    /**
     * Phone numbers are entered without the country code; 7 is put in front, so that a 10-digit
     * number gives the 11 characters ValidateContactPersonPhoneUseCase asks for.
     */
    @Provides
    fun provideSetPhoneNumberUseCase(): SetPhoneNumberUseCase = SetPhoneNumberUseCase("7")
}
