/*
 * Builds CalculationFormulasScreenViewModel instances for injection from three providers: the
 * tariffs repository, the saved state handle and login operations. The constructor and create only
 * store the providers. Nothing is resolved until get(), which pulls one value from each provider
 * and hands them to newInstance, the single place the ViewModel constructor is called.
 */
package ru.velrefen.modern.ui.screens.payments.payment_info.calculation_formulas_screen;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.modern.domain.data.repository.payments.TariffsRepository;

public final class CalculationFormulasScreenViewModel_Factory implements Factory<CalculationFormulasScreenViewModel> {
  /**
   * Each field holds a provider, not a resolved value, so every get() call asks for its
   * dependencies again. Whether that gives a shared object or a new one is up to each provider.
   */
  private final Provider<TariffsRepository> tariffsRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public CalculationFormulasScreenViewModel_Factory(
      Provider<TariffsRepository> tariffsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.tariffsRepositoryProvider = tariffsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public CalculationFormulasScreenViewModel get() {
    // Java evaluates the arguments left to right, so the tariffs provider is queried first. If any
    // provider throws, the later providers are not called and no ViewModel is created.
    return newInstance(tariffsRepositoryProvider.get(), savedStateHandleProvider.get(), loginModelProvider.get());
  }

  public static CalculationFormulasScreenViewModel_Factory create(
      Provider<TariffsRepository> tariffsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new CalculationFormulasScreenViewModel_Factory(tariffsRepositoryProvider, savedStateHandleProvider, loginModelProvider);
  }

  public static CalculationFormulasScreenViewModel newInstance(TariffsRepository tariffsRepository,
      SavedStateHandle savedStateHandle, LoginModelOperations loginModel) {
    return new CalculationFormulasScreenViewModel(tariffsRepository, savedStateHandle, loginModel);
  }
}
