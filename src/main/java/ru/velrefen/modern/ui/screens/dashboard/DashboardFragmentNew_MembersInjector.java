/*
 * Performs field injection of an IntercomsRepository into DashboardFragmentNew. The injector holds
 * a provider, and injectMembers() fetches a repository from it and writes it into the fragment's
 * field.
 */
package ru.velrefen.modern.ui.screens.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.modern.features.intercom.domain.IntercomsRepository;

public final class DashboardFragmentNew_MembersInjector implements MembersInjector<DashboardFragmentNew> {
  private final Provider<IntercomsRepository> intercomsRepositoryProvider;

  public DashboardFragmentNew_MembersInjector(
      Provider<IntercomsRepository> intercomsRepositoryProvider) {
    this.intercomsRepositoryProvider = intercomsRepositoryProvider;
  }

  public static MembersInjector<DashboardFragmentNew> create(
      Provider<IntercomsRepository> intercomsRepositoryProvider) {
    return new DashboardFragmentNew_MembersInjector(intercomsRepositoryProvider);
  }

  @Override
  public void injectMembers(DashboardFragmentNew instance) {
    injectIntercomsRepository(instance, intercomsRepositoryProvider.get());
  }

  public static void injectIntercomsRepository(DashboardFragmentNew instance,
      IntercomsRepository intercomsRepository) {
    // This assigns straight to the field, so the field must stay non-private and visible from this
    // package. The static form lets callers inject a repository they already hold.
    instance.intercomsRepository = intercomsRepository;
  }
}
