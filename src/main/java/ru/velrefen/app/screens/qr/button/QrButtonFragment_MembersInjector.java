/*
 * Fills the loginModel field of a QrButtonFragment. The Provider given to create or the
 * constructor is stored, and each injectMembers call takes one value from it and hands it to
 * injectLoginModel.
 */
package ru.velrefen.app.screens.qr.button;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created QrButtonFragment; it does not construct it.
 */
public final class QrButtonFragment_MembersInjector implements MembersInjector<QrButtonFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public QrButtonFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<QrButtonFragment> create(Provider<LoginModelOperations> loginModelProvider) {
    return new QrButtonFragment_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(QrButtonFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(QrButtonFragment instance, LoginModelOperations loginModel) {
    // Assigns the property's backing field directly, which works because a Kotlin lateinit var
    // exposes that field with the setter's visibility.
    instance.loginModel = loginModel;
  }
}
