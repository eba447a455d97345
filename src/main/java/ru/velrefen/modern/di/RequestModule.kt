/*
 * Supplies request dependencies. The general request model and the KPP request model are
 * singletons built on the network API service. A singleton RequestReview wraps a ReviewRepository,
 * and the phone validation use case is unscoped and has no dependencies.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.data.models.RequestModel
import ru.velrefen.domain.interactor.KppRequestModelOperations
import ru.velrefen.domain.interactor.RequestModelOperations
import ru.velrefen.modern.data.model.KppRequestModel
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.repository.ReviewRepository
import ru.velrefen.modern.domain.usecase.requests.ValidateContactPersonPhoneUseCase
import ru.velrefen.modern.domain.usecase.review.RequestReview

@Module
class RequestModule {
    @Singleton
    @Provides
    fun provideRequestModel(apiService: APIMethodsNew): RequestModelOperations {
        return RequestModel(apiService)
    }

    @Singleton
    @Provides
    fun provideKppRequestModel(apiService: APIMethodsNew): KppRequestModelOperations {
        return KppRequestModel(apiService)
    }

    @Singleton
    @Provides
    fun provideReviewRequest(reviewRepository: ReviewRepository): RequestReview {
        // The component needs a ReviewRepository binding from elsewhere, or Dagger rejects the
        // graph at compile time.
        return RequestReview(reviewRepository)
    }

    @Provides
    fun provideValidateContactPersonPhoneUseCase(): ValidateContactPersonPhoneUseCase {
        return ValidateContactPersonPhoneUseCase()
    }
}
