/*
 * Dagger factory that makes an IntercomsRepositoryImpl from an IntercomsApi. get() pulls the API
 * from its provider on each call and passes it through newInstance to the constructor, so no
 * repository is kept between calls.
 */
package ru.velrefen.modern.features.intercom.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntercomsRepositoryImpl_Factory implements Factory<IntercomsRepositoryImpl> {
  private final Provider<IntercomsApi> intercomsApiProvider;

  public IntercomsRepositoryImpl_Factory(Provider<IntercomsApi> intercomsApiProvider) {
    this.intercomsApiProvider = intercomsApiProvider;
  }

  @Override
  public IntercomsRepositoryImpl get() {
    return newInstance(intercomsApiProvider.get());
  }

  public static IntercomsRepositoryImpl_Factory create(
      Provider<IntercomsApi> intercomsApiProvider) {
    return new IntercomsRepositoryImpl_Factory(intercomsApiProvider);
  }

  public static IntercomsRepositoryImpl newInstance(IntercomsApi intercomsApi) {
    return new IntercomsRepositoryImpl(intercomsApi);
  }
}
