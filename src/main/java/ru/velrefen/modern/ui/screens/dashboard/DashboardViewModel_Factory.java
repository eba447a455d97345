/*
 * Constructs DashboardViewModel from seven dependencies: saved state, service, user,
 * configuration-item info, adverts, properties and login operations. The factory keeps one
 * provider per dependency, and get() resolves all seven and forwards them to newInstance().
 * newInstance() then calls the view model constructor in the same order. The wiring holds together
 * only while the fields, the constructor, create(), get() and newInstance() keep the same
 * parameter order.
 */
package ru.velrefen.modern.ui.screens.dashboard;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PropertiesModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.modern.domain.data.repository.adverts.AdvertsRepository;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ServiceModelOperations> serviceModelProvider;

  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<AdvertsRepository> advertsRepositoryProvider;

  private final Provider<PropertiesModelOperations> propertiesModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  /**
   * The providers are stored without being called, so nothing is resolved until get(). create()
   * wraps this constructor with the same arguments in the same order.
   */
  public DashboardViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ServiceModelOperations> serviceModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<AdvertsRepository> advertsRepositoryProvider,
      Provider<PropertiesModelOperations> propertiesModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.serviceModelProvider = serviceModelProvider;
    this.userModelProvider = userModelProvider;
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.advertsRepositoryProvider = advertsRepositoryProvider;
    this.propertiesModelProvider = propertiesModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public DashboardViewModel get() {
    // All seven values are fetched on each call, left to right in declaration order, and a new
    // DashboardViewModel is returned every time. If one provider throws, the providers after it
    // are not queried and no view model is built.
    return newInstance(savedStateHandleProvider.get(), serviceModelProvider.get(), userModelProvider.get(), configurationItemInfoModelProvider.get(), advertsRepositoryProvider.get(), propertiesModelProvider.get(), loginModelProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ServiceModelOperations> serviceModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<AdvertsRepository> advertsRepositoryProvider,
      Provider<PropertiesModelOperations> propertiesModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new DashboardViewModel_Factory(savedStateHandleProvider, serviceModelProvider, userModelProvider, configurationItemInfoModelProvider, advertsRepositoryProvider, propertiesModelProvider, loginModelProvider);
  }

  public static DashboardViewModel newInstance(SavedStateHandle savedStateHandle,
      ServiceModelOperations serviceModel, UserModelOperations userModel,
      ConfigurationItemInfoModelOperations configurationItemInfoModel,
      AdvertsRepository advertsRepository, PropertiesModelOperations propertiesModel,
      LoginModelOperations loginModel) {
    // The seven parameter types are all distinct, so if the DashboardViewModel constructor is
    // reordered, the compiler flags a mismatch here instead of silently swapping dependencies.
    return new DashboardViewModel(savedStateHandle, serviceModel, userModel, configurationItemInfoModel, advertsRepository, propertiesModel, loginModel);
  }
}
