/*
 * Dagger factory for UserModelOperations. get() reads the API service from its provider at call
 * time and passes it to the static provideUserModel, which runs the module method; create() is
 * just a static constructor call.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;

public final class UserModule_ProvideUserModelFactory implements Factory<UserModelOperations> {
  private final UserModule module;

  private final Provider<APIMethodsNew> apiServiceProvider;

  public UserModule_ProvideUserModelFactory(UserModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserModelOperations get() {
    return provideUserModel(module, apiServiceProvider.get());
  }

  public static UserModule_ProvideUserModelFactory create(UserModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    return new UserModule_ProvideUserModelFactory(module, apiServiceProvider);
  }

  public static UserModelOperations provideUserModel(UserModule instance, APIMethodsNew apiService) {
    // A null from UserModule.provideUserModel is turned into a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUserModel(apiService));
  }
}
