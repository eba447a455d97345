/*
 * Dagger module binding ReviewRepository to a ReviewRepositoryImpl that needs no dependencies,
 * marked @Singleton.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.modern.data.repository.ReviewRepository
import ru.velrefen.modern.data.repository.ReviewRepositoryImpl

@Module
class ReviewModule {
    @Singleton
    @Provides
    fun provideReviewRepository(): ReviewRepository = ReviewRepositoryImpl()
}
