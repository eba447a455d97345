/*
 * Dagger factory for SetPhoneNumberUseCase. It reads from the AppModule.INSTANCE singleton, so the
 * factory holds no module and one shared factory is enough.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velrefen.modern.domain.usecase.SetPhoneNumberUseCase;

public final class AppModule_ProvideSetPhoneNumberUseCaseFactory implements Factory<SetPhoneNumberUseCase> {
  @Override
  public SetPhoneNumberUseCase get() {
    return provideSetPhoneNumberUseCase();
  }

  /**
   * The holder class is initialised on the first create call, which gives lazy, thread-safe
   * creation of the single factory.
   */
  public static AppModule_ProvideSetPhoneNumberUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetPhoneNumberUseCase provideSetPhoneNumberUseCase() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSetPhoneNumberUseCase());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideSetPhoneNumberUseCaseFactory INSTANCE = new AppModule_ProvideSetPhoneNumberUseCaseFactory();
  }
}
