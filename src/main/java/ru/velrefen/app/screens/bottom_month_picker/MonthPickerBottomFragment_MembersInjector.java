package ru.velrefen.app.screens.bottom_month_picker;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created MonthPickerBottomFragment; it does not construct it.
 */
public final class MonthPickerBottomFragment_MembersInjector implements MembersInjector<MonthPickerBottomFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public MonthPickerBottomFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<MonthPickerBottomFragment> create(Provider<LoginModelOperations> loginModelProvider) {
    return new MonthPickerBottomFragment_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(MonthPickerBottomFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(MonthPickerBottomFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
