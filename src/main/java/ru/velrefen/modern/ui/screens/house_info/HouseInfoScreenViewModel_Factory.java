/*
 * Builds HouseInfoScreenViewModel from saved state, the Android Application, a house-info
 * repository and login operations. The four providers are captured at construction, and get()
 * resolves them in that order and passes them to newInstance(), which invokes the view model
 * constructor. create() is a static shortcut to the constructor.
 */
package ru.velrefen.modern.ui.screens.house_info;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.modern.domain.data.repository.house_info.HouseInfoRepository;

public final class HouseInfoScreenViewModel_Factory implements Factory<HouseInfoScreenViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The Application provider gives the view model an application-wide context, which outlives any
   * single screen.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<HouseInfoRepository> houseInfoRepositoryProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public HouseInfoScreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider,
      Provider<HouseInfoRepository> houseInfoRepositoryProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationProvider = applicationProvider;
    this.houseInfoRepositoryProvider = houseInfoRepositoryProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public HouseInfoScreenViewModel get() {
    // Each get() call resolves all four providers anew and yields a separate view model instance.
    // The argument order here must match newInstance().
    return newInstance(savedStateHandleProvider.get(), applicationProvider.get(), houseInfoRepositoryProvider.get(), loginModelProvider.get());
  }

  public static HouseInfoScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Application> applicationProvider,
      Provider<HouseInfoRepository> houseInfoRepositoryProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new HouseInfoScreenViewModel_Factory(savedStateHandleProvider, applicationProvider, houseInfoRepositoryProvider, loginModelProvider);
  }

  public static HouseInfoScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      Application application, HouseInfoRepository houseInfoRepository,
      LoginModelOperations loginModel) {
    return new HouseInfoScreenViewModel(savedStateHandle, application, houseInfoRepository, loginModel);
  }
}
