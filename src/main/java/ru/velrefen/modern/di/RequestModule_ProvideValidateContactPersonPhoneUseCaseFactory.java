/*
 * Supplies a ValidateContactPersonPhoneUseCase by calling
 * RequestModule.provideValidateContactPersonPhoneUseCase on the stored module. No other dependency
 * is needed, so the factory holds only the module and rebuilds nothing itself.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velrefen.modern.domain.usecase.requests.ValidateContactPersonPhoneUseCase;

public final class RequestModule_ProvideValidateContactPersonPhoneUseCaseFactory implements Factory<ValidateContactPersonPhoneUseCase> {
  private final RequestModule module;

  public RequestModule_ProvideValidateContactPersonPhoneUseCaseFactory(RequestModule module) {
    this.module = module;
  }

  @Override
  public ValidateContactPersonPhoneUseCase get() {
    return provideValidateContactPersonPhoneUseCase(module);
  }

  public static RequestModule_ProvideValidateContactPersonPhoneUseCaseFactory create(
      RequestModule module) {
    return new RequestModule_ProvideValidateContactPersonPhoneUseCaseFactory(module);
  }

  public static ValidateContactPersonPhoneUseCase provideValidateContactPersonPhoneUseCase(
      RequestModule instance) {
    // A null result from the module is turned into a NullPointerException here, before it can
    // reach the class that asked for the use case.
    return Preconditions.checkNotNullFromProvides(instance.provideValidateContactPersonPhoneUseCase());
  }
}
