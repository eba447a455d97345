/*
 * Assembles QrScanPaymentScreenViewModel from six providers: the saved state handle, then
 * configuration-item, user, properties, Paymo and login operations. The constructor or create
 * records the providers. get() resolves them left to right and passes the results to newInstance,
 * the single place the ViewModel constructor is called, so each get() yields a distinct ViewModel.
 * The factory keeps no other state.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PaymoModelOperations;
import ru.velrefen.domain.interactor.PropertiesModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

public final class QrScanPaymentScreenViewModel_Factory implements Factory<QrScanPaymentScreenViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The field names drop the Operations suffix. For example, configurationItemInfoModelProvider
   * supplies ConfigurationItemInfoModelOperations, not the ConfigurationItemInfoModel type used by
   * the receipt settings factory.
   */
  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<PropertiesModelOperations> propertiesModelProvider;

  private final Provider<PaymoModelOperations> paymoModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public QrScanPaymentScreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<PropertiesModelOperations> propertiesModelProvider,
      Provider<PaymoModelOperations> paymoModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.userModelProvider = userModelProvider;
    this.propertiesModelProvider = propertiesModelProvider;
    this.paymoModelProvider = paymoModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public QrScanPaymentScreenViewModel get() {
    // The six lookups run in declaration order. If, say, the properties provider throws, the Paymo
    // and login providers are not queried and no ViewModel is created.
    return newInstance(savedStateHandleProvider.get(), configurationItemInfoModelProvider.get(), userModelProvider.get(), propertiesModelProvider.get(), paymoModelProvider.get(), loginModelProvider.get());
  }

  public static QrScanPaymentScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<PropertiesModelOperations> propertiesModelProvider,
      Provider<PaymoModelOperations> paymoModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new QrScanPaymentScreenViewModel_Factory(savedStateHandleProvider, configurationItemInfoModelProvider, userModelProvider, propertiesModelProvider, paymoModelProvider, loginModelProvider);
  }

  /**
   * Lets callers that already hold the six resolved objects build the ViewModel without providers.
   * The parameter order must match the ViewModel constructor.
   */
  public static QrScanPaymentScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      ConfigurationItemInfoModelOperations configurationItemInfoModel,
      UserModelOperations userModel, PropertiesModelOperations propertiesModel,
      PaymoModelOperations paymoModel, LoginModelOperations loginModel) {
    return new QrScanPaymentScreenViewModel(savedStateHandle, configurationItemInfoModel, userModel, propertiesModel, paymoModel, loginModel);
  }
}
