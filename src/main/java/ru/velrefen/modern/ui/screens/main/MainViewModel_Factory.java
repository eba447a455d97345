/*
 * Builds MainViewModel instances from two providers, one for login operations and one for
 * settings. The constructor only stores the providers and reads neither, so nothing is resolved
 * until a view model is requested through get().
 */
package ru.velrefen.modern.ui.screens.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.models.profile.SettingsModel;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<SettingsModel> settingsModelProvider;

  public MainViewModel_Factory(Provider<LoginModelOperations> loginModelProvider,
      Provider<SettingsModel> settingsModelProvider) {
    this.loginModelProvider = loginModelProvider;
    this.settingsModelProvider = settingsModelProvider;
  }

  @Override
  public MainViewModel get() {
    // Both providers are queried on every call, so each call constructs a new MainViewModel rather
    // than reusing an earlier one.
    return newInstance(loginModelProvider.get(), settingsModelProvider.get());
  }

  public static MainViewModel_Factory create(Provider<LoginModelOperations> loginModelProvider,
      Provider<SettingsModel> settingsModelProvider) {
    return new MainViewModel_Factory(loginModelProvider, settingsModelProvider);
  }

  public static MainViewModel newInstance(LoginModelOperations loginModel,
      SettingsModel settingsModel) {
    return new MainViewModel(loginModel, settingsModel);
  }
}
