package ru.velrefen.app.screens.documents;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

/**
 * Fills fields on an already-created DocumentsListActivity; it does not construct it.
 */
public final class DocumentsListActivity_MembersInjector implements MembersInjector<DocumentsListActivity> {
  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public DocumentsListActivity_MembersInjector(Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.userModelProvider = userModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<DocumentsListActivity> create(Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new DocumentsListActivity_MembersInjector(userModelProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(DocumentsListActivity instance) {
    injectUserModel(instance, userModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectUserModel(DocumentsListActivity instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }

  public static void injectLoginModel(DocumentsListActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
