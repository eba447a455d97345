/*
 * Sets the four injected fields of a RequestInfoFragment from the Providers it was given at
 * construction. injectMembers asks each Provider for a value in turn (service, request, file, then
 * login) and hands it to the matching static setter. The static setters write one field each, so
 * they can also be called directly with a ready value. create only wraps the constructor and
 * returns the result typed as a MembersInjector.
 */
package ru.velrefen.app.screens.requests.details.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.FileModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.RequestModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;

/**
 * Fills fields on an already-created RequestInfoFragment; it does not construct it.
 */
public final class RequestInfoFragment_MembersInjector implements MembersInjector<RequestInfoFragment> {
  /**
   * Asked once per injectMembers call; whether that yields a shared or a new
   * ServiceModelOperations is decided by the Provider, not here.
   */
  private final Provider<ServiceModelOperations> serviceModelProvider;

  private final Provider<RequestModelOperations> requestModelProvider;

  private final Provider<FileModelOperations> fileModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public RequestInfoFragment_MembersInjector(Provider<ServiceModelOperations> serviceModelProvider,
      Provider<RequestModelOperations> requestModelProvider,
      Provider<FileModelOperations> fileModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.serviceModelProvider = serviceModelProvider;
    this.requestModelProvider = requestModelProvider;
    this.fileModelProvider = fileModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<RequestInfoFragment> create(Provider<ServiceModelOperations> serviceModelProvider,
      Provider<RequestModelOperations> requestModelProvider,
      Provider<FileModelOperations> fileModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new RequestInfoFragment_MembersInjector(serviceModelProvider, requestModelProvider, fileModelProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(RequestInfoFragment instance) {
    // Each get() runs just before its own assignment, so if one Provider throws, the fields set
    // before it are already filled and the later ones are left untouched.
    injectServiceModel(instance, serviceModelProvider.get());
    injectRequestModel(instance, requestModelProvider.get());
    injectFileModel(instance, fileModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  /**
   * Assigns straight to the fragment's field with no null check: a null argument is stored as
   * given.
   */
  public static void injectServiceModel(RequestInfoFragment instance, ServiceModelOperations serviceModel) {
    instance.serviceModel = serviceModel;
  }

  public static void injectRequestModel(RequestInfoFragment instance, RequestModelOperations requestModel) {
    instance.requestModel = requestModel;
  }

  public static void injectFileModel(RequestInfoFragment instance, FileModelOperations fileModel) {
    instance.fileModel = fileModel;
  }

  public static void injectLoginModel(RequestInfoFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
