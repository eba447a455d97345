/*
 * Sets the user model and login model fields of an EmailAgreementActivity that already exists,
 * using two providers. injectMembers reads each provider once per call, the user model first, and
 * passes the results to the static setters. Those setters can also be called on their own when a
 * value is already at hand.
 */
package ru.velrefen.app.screens.bills.finance_summary.email_agreement;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

/**
 * Fills fields on an already-created EmailAgreementActivity; it does not construct it.
 */
public final class EmailAgreementActivity_MembersInjector implements MembersInjector<EmailAgreementActivity> {
  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public EmailAgreementActivity_MembersInjector(Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.userModelProvider = userModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<EmailAgreementActivity> create(Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new EmailAgreementActivity_MembersInjector(userModelProvider, loginModelProvider);
  }

  /**
   * Before this runs, reading either lateinit field throws; calling it again replaces both fields.
   */
  @Override
  public void injectMembers(EmailAgreementActivity instance) {
    injectUserModel(instance, userModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectUserModel(EmailAgreementActivity instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }

  /**
   * Writes the lateinit field directly, with no check on the value passed.
   */
  public static void injectLoginModel(EmailAgreementActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
