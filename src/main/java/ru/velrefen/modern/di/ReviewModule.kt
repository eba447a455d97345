package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.modern.data.repository.ReviewRepository

@Module
class ReviewModule {
    @Singleton
    @Provides
    fun provideReviewRepository(): ReviewRepository = ReviewRepository()
}
