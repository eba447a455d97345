/*
 * Fills a RequestChatFragment's three injected fields (request model, file model and login model)
 * from three Providers kept by the constructor. Each injectMembers call asks every provider once,
 * in that order, and writes each value through its static setter. create only forwards to the
 * constructor.
 */
package ru.velrefen.app.screens.requests.details.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.FileModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.RequestModelOperations;

/**
 * Fills fields on an already-created RequestChatFragment; it does not construct it.
 */
public final class RequestChatFragment_MembersInjector implements MembersInjector<RequestChatFragment> {
  /**
   * Providers are kept rather than values, so what the fragment receives depends on the binding's
   * scope at injection time.
   */
  private final Provider<RequestModelOperations> requestModelProvider;

  private final Provider<FileModelOperations> fileModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public RequestChatFragment_MembersInjector(Provider<RequestModelOperations> requestModelProvider,
      Provider<FileModelOperations> fileModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.requestModelProvider = requestModelProvider;
    this.fileModelProvider = fileModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<RequestChatFragment> create(Provider<RequestModelOperations> requestModelProvider,
      Provider<FileModelOperations> fileModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new RequestChatFragment_MembersInjector(requestModelProvider, fileModelProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(RequestChatFragment instance) {
    // If a provider throws here, the fields after it stay unset, and reading those lateinit
    // properties fails.
    injectRequestModel(instance, requestModelProvider.get());
    injectFileModel(instance, fileModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectRequestModel(RequestChatFragment instance, RequestModelOperations requestModel) {
    instance.requestModel = requestModel;
  }

  public static void injectFileModel(RequestChatFragment instance, FileModelOperations fileModel) {
    instance.fileModel = fileModel;
  }

  public static void injectLoginModel(RequestChatFragment instance, LoginModelOperations loginModel) {
    // Each setter replaces whatever the field held before.
    instance.loginModel = loginModel;
  }
}
