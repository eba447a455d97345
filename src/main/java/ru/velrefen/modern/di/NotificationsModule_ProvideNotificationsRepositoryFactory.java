/*
 * Dagger factory for NotificationsRepository. It passes an APIMethodsNew obtained from its
 * provider to NotificationsModule. Nothing is cached in this class, so each get can produce a
 * fresh repository unless a scope wraps the factory.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.data.network.APIMethodsNew;
import ru.velrefen.modern.domain.data.repository.notifications.NotificationsRepository;

public final class NotificationsModule_ProvideNotificationsRepositoryFactory implements Factory<NotificationsRepository> {
  private final NotificationsModule module;

  private final Provider<APIMethodsNew> apiServiceProvider;

  public NotificationsModule_ProvideNotificationsRepositoryFactory(NotificationsModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NotificationsRepository get() {
    // The provider is queried on every call, so the service instance can differ between calls if
    // the provider is unscoped.
    return provideNotificationsRepository(module, apiServiceProvider.get());
  }

  public static NotificationsModule_ProvideNotificationsRepositoryFactory create(
      NotificationsModule module, Provider<APIMethodsNew> apiServiceProvider) {
    return new NotificationsModule_ProvideNotificationsRepositoryFactory(module, apiServiceProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static NotificationsRepository provideNotificationsRepository(NotificationsModule instance,
      APIMethodsNew apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsRepository(apiService));
  }
}
