/*
 * Writes the kpp request model and the login model into an existing
 * NewKppTransportDetailsActivity. Both providers are kept from construction. injectMembers takes
 * one value from each with get and passes it to its static setter, which assigns the activity's
 * lateinit field.
 */
package ru.velrefen.app.screens.requests.new_kpp_request.new_transport;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.modern.data.model.KppRequestModel;

/**
 * Fills fields on an already-created NewKppTransportDetailsActivity; it does not construct it.
 */
public final class NewKppTransportDetailsActivity_MembersInjector implements MembersInjector<NewKppTransportDetailsActivity> {
  private final Provider<KppRequestModel> kppRequestModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public NewKppTransportDetailsActivity_MembersInjector(Provider<KppRequestModel> kppRequestModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.kppRequestModelProvider = kppRequestModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<NewKppTransportDetailsActivity> create(Provider<KppRequestModel> kppRequestModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new NewKppTransportDetailsActivity_MembersInjector(kppRequestModelProvider, loginModelProvider);
  }

  /**
   * The kpp request model is fetched and set before the login model. If its provider throws,
   * loginModel stays unset, and any later read of it throws UninitializedPropertyAccessException.
   */
  @Override
  public void injectMembers(NewKppTransportDetailsActivity instance) {
    injectKppRequestModel(instance, kppRequestModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectKppRequestModel(NewKppTransportDetailsActivity instance, KppRequestModel kppRequestModel) {
    instance.kppRequestModel = kppRequestModel;
  }

  public static void injectLoginModel(NewKppTransportDetailsActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
