/*
 * Supplies NewKppCreateRequestViewModel instances through Dagger's Factory interface from eight
 * Providers. The providers are captured once, through the constructor or the static create method,
 * and are not resolved at that point. Later, get pulls one value from each provider in declaration
 * order and passes them to newInstance, the single place that calls the ViewModel constructor.
 * Both get and any direct caller of newInstance therefore depend on that constructor's parameter
 * order.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.KppRequestModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PropertiesModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;
import ru.velrefen.modern.domain.usecase.GetConfigurationItemByIdUseCase;
import ru.velrefen.modern.domain.usecase.services.GetServiceNameUiTextUseCase;

public final class NewKppCreateRequestViewModel_Factory implements Factory<NewKppCreateRequestViewModel> {
  /**
   * Each field keeps a Provider, not the dependency itself, so the lookup is deferred to get and
   * repeated on every call to it.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<PropertiesModelOperations> propertiesModelProvider;

  private final Provider<ServiceModelOperations> serviceModelProvider;

  private final Provider<KppRequestModelOperations> kppRequestModelProvider;

  private final Provider<GetConfigurationItemByIdUseCase> getConfigurationItemByIdUseCaseProvider;

  private final Provider<GetServiceNameUiTextUseCase> getServiceNameUiTextUseCaseProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public NewKppCreateRequestViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<PropertiesModelOperations> propertiesModelProvider,
      Provider<ServiceModelOperations> serviceModelProvider,
      Provider<KppRequestModelOperations> kppRequestModelProvider,
      Provider<GetConfigurationItemByIdUseCase> getConfigurationItemByIdUseCaseProvider,
      Provider<GetServiceNameUiTextUseCase> getServiceNameUiTextUseCaseProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    // These are assignments only, and no provider is called here, so a dependency that cannot yet
    // be supplied does not stop the factory from being built.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.propertiesModelProvider = propertiesModelProvider;
    this.serviceModelProvider = serviceModelProvider;
    this.kppRequestModelProvider = kppRequestModelProvider;
    this.getConfigurationItemByIdUseCaseProvider = getConfigurationItemByIdUseCaseProvider;
    this.getServiceNameUiTextUseCaseProvider = getServiceNameUiTextUseCaseProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public NewKppCreateRequestViewModel get() {
    // The eight provider calls run left to right as Java evaluates arguments, so SavedStateHandle
    // is requested first and LoginModelOperations last. If any of them throws, the remaining ones
    // are not called and no ViewModel is created.
    return newInstance(savedStateHandleProvider.get(), configurationItemInfoModelProvider.get(), propertiesModelProvider.get(), serviceModelProvider.get(), kppRequestModelProvider.get(), getConfigurationItemByIdUseCaseProvider.get(), getServiceNameUiTextUseCaseProvider.get(), loginModelProvider.get());
  }

  /**
   * Static entry point that takes the same eight providers in the same order as the constructor,
   * letting wiring code build the factory without calling new on it.
   */
  public static NewKppCreateRequestViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<PropertiesModelOperations> propertiesModelProvider,
      Provider<ServiceModelOperations> serviceModelProvider,
      Provider<KppRequestModelOperations> kppRequestModelProvider,
      Provider<GetConfigurationItemByIdUseCase> getConfigurationItemByIdUseCaseProvider,
      Provider<GetServiceNameUiTextUseCase> getServiceNameUiTextUseCaseProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new NewKppCreateRequestViewModel_Factory(savedStateHandleProvider, configurationItemInfoModelProvider, propertiesModelProvider, serviceModelProvider, kppRequestModelProvider, getConfigurationItemByIdUseCaseProvider, getServiceNameUiTextUseCaseProvider, loginModelProvider);
  }

  /**
   * Maps each already-resolved dependency to the ViewModel constructor position by position. Code
   * holding the objects can call this without going through any Provider.
   */
  public static NewKppCreateRequestViewModel newInstance(SavedStateHandle savedStateHandle,
      ConfigurationItemInfoModelOperations configurationItemInfoModel,
      PropertiesModelOperations propertiesModel, ServiceModelOperations serviceModel,
      KppRequestModelOperations kppRequestModel,
      GetConfigurationItemByIdUseCase getConfigurationItemByIdUseCase,
      GetServiceNameUiTextUseCase getServiceNameUiTextUseCase, LoginModelOperations loginModel) {
    return new NewKppCreateRequestViewModel(savedStateHandle, configurationItemInfoModel, propertiesModel, serviceModel, kppRequestModel, getConfigurationItemByIdUseCase, getServiceNameUiTextUseCase, loginModel);
  }
}
