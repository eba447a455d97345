/*
 * Dagger factory for ReviewUseCase. get() obtains a RequestReview from its provider and hands it
 * to the static provideUseCases, which calls UseCasesModule.provideUseCases and throws
 * NullPointerException if it returns null.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.domain.usecase.review.RequestReview;
import ru.velrefen.modern.domain.usecase.review.ReviewUseCase;

public final class UseCasesModule_ProvideUseCasesFactory implements Factory<ReviewUseCase> {
  private final UseCasesModule module;

  private final Provider<RequestReview> requestReviewProvider;

  public UseCasesModule_ProvideUseCasesFactory(UseCasesModule module,
      Provider<RequestReview> requestReviewProvider) {
    this.module = module;
    this.requestReviewProvider = requestReviewProvider;
  }

  @Override
  public ReviewUseCase get() {
    // Each call resolves RequestReview afresh, and the provider decides whether that instance is
    // shared or new; the ReviewUseCase wrapped around it is always new.
    return provideUseCases(module, requestReviewProvider.get());
  }

  public static UseCasesModule_ProvideUseCasesFactory create(UseCasesModule module,
      Provider<RequestReview> requestReviewProvider) {
    return new UseCasesModule_ProvideUseCasesFactory(module, requestReviewProvider);
  }

  public static ReviewUseCase provideUseCases(UseCasesModule instance, RequestReview requestReview) {
    return Preconditions.checkNotNullFromProvides(instance.provideUseCases(requestReview));
  }
}
