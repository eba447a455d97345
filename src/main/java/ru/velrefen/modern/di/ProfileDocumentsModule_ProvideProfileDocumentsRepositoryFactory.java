/*
 * Dagger factory for ProfileDocumentsRepository. get() fetches APIMethodsNew from its provider and
 * passes it, with the stored ProfileDocumentsModule, to the static
 * provideProfileDocumentsRepository, which calls the module method and checks the result.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.data.network.APIMethodsNew;
import ru.velrefen.modern.domain.data.repository.profile_documents.ProfileDocumentsRepository;

public final class ProfileDocumentsModule_ProvideProfileDocumentsRepositoryFactory implements Factory<ProfileDocumentsRepository> {
  private final ProfileDocumentsModule module;

  private final Provider<APIMethodsNew> apiServiceProvider;

  public ProfileDocumentsModule_ProvideProfileDocumentsRepositoryFactory(ProfileDocumentsModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProfileDocumentsRepository get() {
    // The factory stores no instance, so each get() asks the provider for the API service again
    // and builds a new repository.
    return provideProfileDocumentsRepository(module, apiServiceProvider.get());
  }

  public static ProfileDocumentsModule_ProvideProfileDocumentsRepositoryFactory create(ProfileDocumentsModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    return new ProfileDocumentsModule_ProvideProfileDocumentsRepositoryFactory(module, apiServiceProvider);
  }

  public static ProfileDocumentsRepository provideProfileDocumentsRepository(ProfileDocumentsModule instance, APIMethodsNew apiService) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileDocumentsRepository(apiService));
  }
}
