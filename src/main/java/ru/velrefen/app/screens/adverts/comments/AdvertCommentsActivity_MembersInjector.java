/*
 * Writes four dependencies into an existing AdvertCommentsActivity. The constructor, or create,
 * keeps one provider per field. injectMembers asks each provider once per call and hands the value
 * to the matching static inject method, which can also be called alone to set just one field.
 */
package ru.velrefen.app.screens.adverts.comments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.FileModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;

/**
 * Fills fields on an already-created AdvertCommentsActivity; it does not construct it.
 */
public final class AdvertCommentsActivity_MembersInjector implements MembersInjector<AdvertCommentsActivity> {
  /**
   * Each provider matches one lateinit field of the activity; none is asked for a value before
   * injectMembers runs.
   */
  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<FileModelOperations> fileModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<APIMethodsNew> apiServiceProvider;

  public AdvertCommentsActivity_MembersInjector(Provider<UserModelOperations> userModelProvider,
      Provider<FileModelOperations> fileModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<APIMethodsNew> apiServiceProvider) {
    this.userModelProvider = userModelProvider;
    this.fileModelProvider = fileModelProvider;
    this.loginModelProvider = loginModelProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AdvertCommentsActivity> create(Provider<UserModelOperations> userModelProvider,
      Provider<FileModelOperations> fileModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<APIMethodsNew> apiServiceProvider) {
    // Same argument order as the constructor: user, file, login, API.
    return new AdvertCommentsActivity_MembersInjector(userModelProvider, fileModelProvider, loginModelProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(AdvertCommentsActivity instance) {
    // Each assignment stands alone, so their order has no effect. A provider that throws stops the
    // rest and leaves the later fields unset.
    injectUserModel(instance, userModelProvider.get());
    injectFileModel(instance, fileModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectUserModel(AdvertCommentsActivity instance, UserModelOperations userModel) {
    // A plain field write: the lateinit property's field is public to Java, so no setter runs.
    instance.userModel = userModel;
  }

  public static void injectFileModel(AdvertCommentsActivity instance, FileModelOperations fileModel) {
    instance.fileModel = fileModel;
  }

  public static void injectLoginModel(AdvertCommentsActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  public static void injectApiService(AdvertCommentsActivity instance, APIMethodsNew apiService) {
    // A null stored here is kept as is; Kotlin's lateinit check fails only when the field is read.
    instance.apiService = apiService;
  }
}
