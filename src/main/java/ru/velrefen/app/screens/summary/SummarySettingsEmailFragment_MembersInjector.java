/*
 * Writes the user model and the login model into an existing SummarySettingsEmailFragment. Both
 * providers are kept from construction, and injectMembers takes a value from each with get and
 * assigns it through the static setter of that field. The fields are lateinit, so they must be set
 * before the fragment reads them.
 */
package ru.velrefen.app.screens.summary;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

/**
 * Fills fields on an already-created SummarySettingsEmailFragment; it does not construct it.
 */
public final class SummarySettingsEmailFragment_MembersInjector implements MembersInjector<SummarySettingsEmailFragment> {
  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public SummarySettingsEmailFragment_MembersInjector(Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.userModelProvider = userModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<SummarySettingsEmailFragment> create(Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new SummarySettingsEmailFragment_MembersInjector(userModelProvider, loginModelProvider);
  }

  /**
   * The user model is set first. If its provider throws, the login model is never fetched and
   * loginModel stays unset.
   */
  @Override
  public void injectMembers(SummarySettingsEmailFragment instance) {
    injectUserModel(instance, userModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectUserModel(SummarySettingsEmailFragment instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }

  public static void injectLoginModel(SummarySettingsEmailFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
