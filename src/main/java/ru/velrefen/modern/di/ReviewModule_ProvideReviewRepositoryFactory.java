/*
 * Dagger factory for ReviewRepository with no inputs. get() goes through the static
 * provideReviewRepository, which calls ReviewModule and throws NullPointerException on a null
 * result. ReviewRepository is the type that RequestModule_ProvideReviewRequestFactory takes
 * through its provider.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velrefen.modern.data.repository.ReviewRepository;

public final class ReviewModule_ProvideReviewRepositoryFactory implements Factory<ReviewRepository> {
  private final ReviewModule module;

  public ReviewModule_ProvideReviewRepositoryFactory(ReviewModule module) {
    this.module = module;
  }

  @Override
  public ReviewRepository get() {
    return provideReviewRepository(module);
  }

  public static ReviewModule_ProvideReviewRepositoryFactory create(ReviewModule module) {
    return new ReviewModule_ProvideReviewRepositoryFactory(module);
  }

  public static ReviewRepository provideReviewRepository(ReviewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReviewRepository());
  }
}
