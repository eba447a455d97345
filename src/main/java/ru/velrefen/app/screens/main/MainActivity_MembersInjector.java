/*
 * Fills a MainActivity's user, notifications and login model fields from three providers. The
 * component makes one injector through create and calls injectMembers for each activity. That call
 * asks every provider once and assigns the values through the static inject methods, in that
 * order. Those methods can also be called on their own to set a single field to a chosen value.
 */
package ru.velrefen.app.screens.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.NotificationsModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

/**
 * Fills fields on an already-created MainActivity; it does not construct it.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<NotificationsModelOperations> notificationsModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  /**
   * The providers are only stored here and are not called yet, so building the injector has no
   * cost for the models.
   */
  public MainActivity_MembersInjector(Provider<UserModelOperations> userModelProvider,
      Provider<NotificationsModelOperations> notificationsModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.userModelProvider = userModelProvider;
    this.notificationsModelProvider = notificationsModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<UserModelOperations> userModelProvider,
      Provider<NotificationsModelOperations> notificationsModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new MainActivity_MembersInjector(userModelProvider, notificationsModelProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Nothing is cached in this injector, so a second activity triggers three new provider calls.
    injectUserModel(instance, userModelProvider.get());
    injectNotificationsModel(instance, notificationsModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  /**
   * A plain field write that replaces any value the activity already holds.
   */
  public static void injectUserModel(MainActivity instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }

  public static void injectNotificationsModel(MainActivity instance, NotificationsModelOperations notificationsModel) {
    instance.notificationsModel = notificationsModel;
  }

  public static void injectLoginModel(MainActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
