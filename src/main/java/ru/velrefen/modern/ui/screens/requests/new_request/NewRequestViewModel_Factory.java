/*
 * Produces NewRequestViewModel instances through Dagger's Factory interface from thirteen injected
 * dependencies. It stores thirteen Providers at construction, through either the public
 * constructor or the static create method, and defers every lookup to get. Each get call resolves
 * the providers in order and forwards the thirteen values to newInstance, which calls the
 * ViewModel constructor. newInstance also serves callers that already have the objects. Any change
 * to the dependency list has to keep the field, parameter and argument orders aligned across the
 * constructor, create, get and newInstance.
 */
package ru.velrefen.modern.ui.screens.requests.new_request;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PropertiesModelOperations;
import ru.velrefen.domain.interactor.RequestModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.modern.domain.usecase.SetPhoneNumberUseCase;
import ru.velrefen.modern.domain.usecase.requests.ValidateContactPersonPhoneUseCase;
import ru.velrefen.modern.domain.usecase.review.ReviewUseCase;
import ru.velrefen.modern.domain.usecase.services.GetServiceNameUiTextUseCase;
import ru.velrefen.modern.domain.usecase.services.OrderButtonEnabledUseCase;
import ru.velrefen.modern.domain.usecase.services.OrderButtonVisibleUseCase;

public final class NewRequestViewModel_Factory implements Factory<NewRequestViewModel> {
  /**
   * Providers are held instead of instances so that each get requests values afresh. Whether a
   * provider hands back a new object or a shared one depends on how it is bound in Dagger, not on
   * this class.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ServiceModelOperations> serviceModelProvider;

  private final Provider<RequestModelOperations> requestModelProvider;

  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<ReviewUseCase> reviewUseCaseProvider;

  private final Provider<PropertiesModelOperations> propertiesModelProvider;

  private final Provider<OrderButtonEnabledUseCase> orderButtonEnabledUseCaseProvider;

  private final Provider<ValidateContactPersonPhoneUseCase> validateContactPersonPhoneUseCaseProvider;

  private final Provider<SetPhoneNumberUseCase> setPhoneNumberUseCaseProvider;

  private final Provider<OrderButtonVisibleUseCase> orderButtonVisibleUseCaseProvider;

  private final Provider<GetServiceNameUiTextUseCase> getServiceNameUiTextUseCaseProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  /**
   * The parameter order here must match create, get and newInstance. Adding a dependency means
   * adding it in the same slot in all four members and adding a matching field.
   */
  public NewRequestViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ServiceModelOperations> serviceModelProvider,
      Provider<RequestModelOperations> requestModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<ReviewUseCase> reviewUseCaseProvider,
      Provider<PropertiesModelOperations> propertiesModelProvider,
      Provider<OrderButtonEnabledUseCase> orderButtonEnabledUseCaseProvider,
      Provider<ValidateContactPersonPhoneUseCase> validateContactPersonPhoneUseCaseProvider,
      Provider<SetPhoneNumberUseCase> setPhoneNumberUseCaseProvider,
      Provider<OrderButtonVisibleUseCase> orderButtonVisibleUseCaseProvider,
      Provider<GetServiceNameUiTextUseCase> getServiceNameUiTextUseCaseProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    // These are plain assignments, and no provider is invoked until get, so constructing the
    // factory triggers no dependency lookups.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.serviceModelProvider = serviceModelProvider;
    this.requestModelProvider = requestModelProvider;
    this.userModelProvider = userModelProvider;
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.reviewUseCaseProvider = reviewUseCaseProvider;
    this.propertiesModelProvider = propertiesModelProvider;
    this.orderButtonEnabledUseCaseProvider = orderButtonEnabledUseCaseProvider;
    this.validateContactPersonPhoneUseCaseProvider = validateContactPersonPhoneUseCaseProvider;
    this.setPhoneNumberUseCaseProvider = setPhoneNumberUseCaseProvider;
    this.orderButtonVisibleUseCaseProvider = orderButtonVisibleUseCaseProvider;
    this.getServiceNameUiTextUseCaseProvider = getServiceNameUiTextUseCaseProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public NewRequestViewModel get() {
    // Arguments are evaluated left to right, so SavedStateHandle is resolved first and
    // LoginModelOperations thirteenth. An exception from any provider skips the rest and leaves no
    // ViewModel. A new ViewModel is built on every call.
    return newInstance(savedStateHandleProvider.get(), serviceModelProvider.get(), requestModelProvider.get(), userModelProvider.get(), configurationItemInfoModelProvider.get(), reviewUseCaseProvider.get(), propertiesModelProvider.get(), orderButtonEnabledUseCaseProvider.get(), validateContactPersonPhoneUseCaseProvider.get(), setPhoneNumberUseCaseProvider.get(), orderButtonVisibleUseCaseProvider.get(), getServiceNameUiTextUseCaseProvider.get(), loginModelProvider.get());
  }

  /**
   * Static factory equivalent to the constructor, with the thirteen providers in the same order.
   */
  public static NewRequestViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ServiceModelOperations> serviceModelProvider,
      Provider<RequestModelOperations> requestModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<ReviewUseCase> reviewUseCaseProvider,
      Provider<PropertiesModelOperations> propertiesModelProvider,
      Provider<OrderButtonEnabledUseCase> orderButtonEnabledUseCaseProvider,
      Provider<ValidateContactPersonPhoneUseCase> validateContactPersonPhoneUseCaseProvider,
      Provider<SetPhoneNumberUseCase> setPhoneNumberUseCaseProvider,
      Provider<OrderButtonVisibleUseCase> orderButtonVisibleUseCaseProvider,
      Provider<GetServiceNameUiTextUseCase> getServiceNameUiTextUseCaseProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new NewRequestViewModel_Factory(savedStateHandleProvider, serviceModelProvider, requestModelProvider, userModelProvider, configurationItemInfoModelProvider, reviewUseCaseProvider, propertiesModelProvider, orderButtonEnabledUseCaseProvider, validateContactPersonPhoneUseCaseProvider, setPhoneNumberUseCaseProvider, orderButtonVisibleUseCaseProvider, getServiceNameUiTextUseCaseProvider, loginModelProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code holding the objects can build the
   * ViewModel without any Provider. get also routes through here, so this is the one place that
   * calls the ViewModel constructor.
   */
  public static NewRequestViewModel newInstance(SavedStateHandle savedStateHandle,
      ServiceModelOperations serviceModel, RequestModelOperations requestModel,
      UserModelOperations userModel,
      ConfigurationItemInfoModelOperations configurationItemInfoModel, ReviewUseCase reviewUseCase,
      PropertiesModelOperations propertiesModel, OrderButtonEnabledUseCase orderButtonEnabledUseCase,
      ValidateContactPersonPhoneUseCase validateContactPersonPhoneUseCase,
      SetPhoneNumberUseCase setPhoneNumberUseCase,
      OrderButtonVisibleUseCase orderButtonVisibleUseCase,
      GetServiceNameUiTextUseCase getServiceNameUiTextUseCase, LoginModelOperations loginModel) {
    // Arguments are matched by position, so this call is where any reordering of the ViewModel
    // constructor's parameters has to be followed, and the order then carries back through get,
    // create and the constructor above.
    return new NewRequestViewModel(savedStateHandle, serviceModel, requestModel, userModel, configurationItemInfoModel, reviewUseCase, propertiesModel, orderButtonEnabledUseCase, validateContactPersonPhoneUseCase, setPhoneNumberUseCase, orderButtonVisibleUseCase, getServiceNameUiTextUseCase, loginModel);
  }
}
