package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.BuildConfig
import ru.velrefen.modern.domain.usecase.SetPhoneNumberUseCase

@Module
object AppModule {
    @Singleton
    @Provides
    fun provideRouterContext(): String = BuildConfig.CITY

    @Provides
    fun provideSetPhoneNumberUseCase(): SetPhoneNumberUseCase = SetPhoneNumberUseCase(COUNTRY_CODE)

    /** Country code put before the typed phone number. */
    private const val COUNTRY_CODE = "+7"
}
