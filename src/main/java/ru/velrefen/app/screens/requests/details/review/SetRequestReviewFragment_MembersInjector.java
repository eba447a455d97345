/*
 * Sets the two injected fields of a SetRequestReviewFragment from Providers kept since
 * construction: the request model first, then the login model. create only wraps the constructor.
 * The static setters each assign one field and can be used without an injector instance.
 */
package ru.velrefen.app.screens.requests.details.review;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.RequestModelOperations;

/**
 * Fills fields on an already-created SetRequestReviewFragment; it does not construct it.
 */
public final class SetRequestReviewFragment_MembersInjector implements MembersInjector<SetRequestReviewFragment> {
  private final Provider<RequestModelOperations> requestModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public SetRequestReviewFragment_MembersInjector(Provider<RequestModelOperations> requestModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.requestModelProvider = requestModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<SetRequestReviewFragment> create(Provider<RequestModelOperations> requestModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new SetRequestReviewFragment_MembersInjector(requestModelProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(SetRequestReviewFragment instance) {
    // Each Provider is asked on every call, so injecting twice asks twice; if the first get()
    // throws, the login field is left as it was.
    injectRequestModel(instance, requestModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null value is stored as given.
   */
  public static void injectRequestModel(SetRequestReviewFragment instance, RequestModelOperations requestModel) {
    instance.requestModel = requestModel;
  }

  public static void injectLoginModel(SetRequestReviewFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
