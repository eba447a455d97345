/*
 * Dagger factory that supplies NotificationsModelOperations from NotificationModule. get() takes
 * an APIMethodsNew from its provider when it is called. It passes that, with the stored module, to
 * the static provideNotificationModel, which calls the module method and checks the result.
 * create() does the same as the constructor, in static form.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.NotificationsModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;

public final class NotificationModule_ProvideNotificationModelFactory implements Factory<NotificationsModelOperations> {
  private final NotificationModule module;

  private final Provider<APIMethodsNew> apiServiceProvider;

  public NotificationModule_ProvideNotificationModelFactory(NotificationModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NotificationsModelOperations get() {
    return provideNotificationModel(module, apiServiceProvider.get());
  }

  public static NotificationModule_ProvideNotificationModelFactory create(NotificationModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    return new NotificationModule_ProvideNotificationModelFactory(module, apiServiceProvider);
  }

  public static NotificationsModelOperations provideNotificationModel(NotificationModule instance, APIMethodsNew apiService) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // injected code never receives null here.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationModel(apiService));
  }
}
