/*
 * Dagger factory for RequestReview, which RequestModule builds from a ReviewRepository rather than
 * from the API service. get() obtains the repository from its provider. The static
 * provideReviewRequest then calls the module and throws NullPointerException on a null result.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.data.repository.ReviewRepository;
import ru.velrefen.modern.domain.usecase.review.RequestReview;

public final class RequestModule_ProvideReviewRequestFactory implements Factory<RequestReview> {
  private final RequestModule module;

  private final Provider<ReviewRepository> reviewRepositoryProvider;

  public RequestModule_ProvideReviewRequestFactory(RequestModule module,
      Provider<ReviewRepository> reviewRepositoryProvider) {
    this.module = module;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public RequestReview get() {
    // The repository provider is asked on every get(); whether that yields a shared repository
    // depends on how that provider was scoped.
    return provideReviewRequest(module, reviewRepositoryProvider.get());
  }

  public static RequestModule_ProvideReviewRequestFactory create(RequestModule module,
      Provider<ReviewRepository> reviewRepositoryProvider) {
    return new RequestModule_ProvideReviewRequestFactory(module, reviewRepositoryProvider);
  }

  public static RequestReview provideReviewRequest(RequestModule instance, ReviewRepository reviewRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideReviewRequest(reviewRepository));
  }
}
