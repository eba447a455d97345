package ru.velrefen.app.screens.image_picker;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created ImagePickerFragment; it does not construct it.
 */
public final class ImagePickerFragment_MembersInjector implements MembersInjector<ImagePickerFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public ImagePickerFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<ImagePickerFragment> create(Provider<LoginModelOperations> loginModelProvider) {
    return new ImagePickerFragment_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(ImagePickerFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(ImagePickerFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
