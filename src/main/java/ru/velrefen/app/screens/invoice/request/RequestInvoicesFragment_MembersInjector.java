/*
 * Dagger members injector for RequestInvoicesFragment. It keeps one provider per injected model,
 * and injectMembers takes an instance from each and writes it into the fragment's lateinit field
 * in a fixed order: user, configuration item, request, login. The static inject methods each do a
 * single write, so any one field can be set from an instance already at hand.
 */
package ru.velrefen.app.screens.invoice.request;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.RequestModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

/**
 * Fills fields on an already-created RequestInvoicesFragment; it does not construct it.
 */
public final class RequestInvoicesFragment_MembersInjector implements MembersInjector<RequestInvoicesFragment> {
  /**
   * Each provider is read only inside injectMembers, once per call.
   */
  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<RequestModelOperations> requestModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public RequestInvoicesFragment_MembersInjector(Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<RequestModelOperations> requestModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.userModelProvider = userModelProvider;
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.requestModelProvider = requestModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<RequestInvoicesFragment> create(Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<RequestModelOperations> requestModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new RequestInvoicesFragment_MembersInjector(userModelProvider, configurationItemInfoModelProvider, requestModelProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(RequestInvoicesFragment instance) {
    // The fragment's onViewCreated builds its controller from these four fields, so all must be
    // set before the view is created; the Hilt base injects on attach, which comes first.
    injectUserModel(instance, userModelProvider.get());
    injectConfigurationItemInfoModel(instance, configurationItemInfoModelProvider.get());
    injectRequestModel(instance, requestModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  /**
   * Kotlin exposes a lateinit property's backing field with its setter's visibility, which is what
   * allows this direct write.
   */
  public static void injectUserModel(RequestInvoicesFragment instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }

  public static void injectConfigurationItemInfoModel(RequestInvoicesFragment instance, ConfigurationItemInfoModelOperations configurationItemInfoModel) {
    instance.configurationItemInfoModel = configurationItemInfoModel;
  }

  public static void injectRequestModel(RequestInvoicesFragment instance, RequestModelOperations requestModel) {
    instance.requestModel = requestModel;
  }

  public static void injectLoginModel(RequestInvoicesFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
