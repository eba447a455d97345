/*
 * Dagger factory that builds a ServiceInfoViewModel from eight injected providers: saved state,
 * four model-operation interfaces for login, user, request and configuration items, the service
 * operations, and two order-button use cases. The constructor and the static create both just
 * store the providers. get() reads one value from each in field order and hands them to
 * newInstance, which calls the view model's constructor. newInstance can be called directly with
 * already-built dependencies when no providers are involved. Adding a dependency means touching
 * the field list, both the constructor and create signatures, the argument list in get() and the
 * parameters of newInstance, all in the same position.
 */
package ru.velrefen.modern.ui.screens.services.service_info;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.RequestModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.modern.domain.usecase.services.OrderButtonEnabledUseCase;
import ru.velrefen.modern.domain.usecase.services.OrderButtonVisibleUseCase;

public final class ServiceInfoViewModel_Factory implements Factory<ServiceInfoViewModel> {
  /**
   * None of the stored providers is read at construction; each is resolved only when get() is
   * called.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<RequestModelOperations> requestModelProvider;

  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<ServiceModelOperations> serviceModelProvider;

  /**
   * The two use-case providers come after all model operations, matching the parameter order of
   * the view model's constructor.
   */
  private final Provider<OrderButtonEnabledUseCase> orderButtonEnabledUseCaseProvider;

  private final Provider<OrderButtonVisibleUseCase> orderButtonVisibleUseCaseProvider;

  public ServiceInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<RequestModelOperations> requestModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<ServiceModelOperations> serviceModelProvider,
      Provider<OrderButtonEnabledUseCase> orderButtonEnabledUseCaseProvider,
      Provider<OrderButtonVisibleUseCase> orderButtonVisibleUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loginModelProvider = loginModelProvider;
    this.userModelProvider = userModelProvider;
    this.requestModelProvider = requestModelProvider;
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.serviceModelProvider = serviceModelProvider;
    this.orderButtonEnabledUseCaseProvider = orderButtonEnabledUseCaseProvider;
    this.orderButtonVisibleUseCaseProvider = orderButtonVisibleUseCaseProvider;
  }

  @Override
  public ServiceInfoViewModel get() {
    // Each call reads every provider once, in field order, and builds a new ServiceInfoViewModel.
    // If any provider throws, the exception propagates and no view model is created.
    return newInstance(savedStateHandleProvider.get(), loginModelProvider.get(), userModelProvider.get(), requestModelProvider.get(), configurationItemInfoModelProvider.get(), serviceModelProvider.get(), orderButtonEnabledUseCaseProvider.get(), orderButtonVisibleUseCaseProvider.get());
  }

  public static ServiceInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<RequestModelOperations> requestModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<ServiceModelOperations> serviceModelProvider,
      Provider<OrderButtonEnabledUseCase> orderButtonEnabledUseCaseProvider,
      Provider<OrderButtonVisibleUseCase> orderButtonVisibleUseCaseProvider) {
    // Equivalent to calling the constructor; the providers are stored exactly as given, with no
    // null check in this class.
    return new ServiceInfoViewModel_Factory(savedStateHandleProvider, loginModelProvider, userModelProvider, requestModelProvider, configurationItemInfoModelProvider, serviceModelProvider, orderButtonEnabledUseCaseProvider, orderButtonVisibleUseCaseProvider);
  }

  public static ServiceInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      LoginModelOperations loginModel, UserModelOperations userModel,
      RequestModelOperations requestModel,
      ConfigurationItemInfoModelOperations configurationItemInfoModel,
      ServiceModelOperations serviceModel, OrderButtonEnabledUseCase orderButtonEnabledUseCase,
      OrderButtonVisibleUseCase orderButtonVisibleUseCase) {
    // Direct construction path: every argument is forwarded unchanged, in the same order as it was
    // received.
    return new ServiceInfoViewModel(savedStateHandle, loginModel, userModel, requestModel, configurationItemInfoModel, serviceModel, orderButtonEnabledUseCase, orderButtonVisibleUseCase);
  }
}
