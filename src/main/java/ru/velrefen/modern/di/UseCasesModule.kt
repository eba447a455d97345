/*
 * Dagger module wrapping the injected RequestReview in a new ReviewUseCase; the binding has no
 * scope, so each injection gets its own.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import ru.velrefen.modern.domain.usecase.review.RequestReview
import ru.velrefen.modern.domain.usecase.review.ReviewUseCase

@Module
class UseCasesModule {
    @Provides
    fun provideUseCases(requestReview: RequestReview): ReviewUseCase = ReviewUseCase(requestReview)
}
