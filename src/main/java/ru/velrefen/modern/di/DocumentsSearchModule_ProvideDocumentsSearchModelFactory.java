/*
 * Dagger factory for SearchModelOperations: get() takes the API service from its provider and has
 * the stored module build a DocumentsSearchModel with it.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.SearchModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;

public final class DocumentsSearchModule_ProvideDocumentsSearchModelFactory implements Factory<SearchModelOperations> {
  private final DocumentsSearchModule module;

  private final Provider<APIMethodsNew> apiServiceProvider;

  public DocumentsSearchModule_ProvideDocumentsSearchModelFactory(DocumentsSearchModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SearchModelOperations get() {
    // Each call builds a new model; the factory caches nothing.
    return provideDocumentsSearchModel(module, apiServiceProvider.get());
  }

  public static DocumentsSearchModule_ProvideDocumentsSearchModelFactory create(DocumentsSearchModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    return new DocumentsSearchModule_ProvideDocumentsSearchModelFactory(module, apiServiceProvider);
  }

  public static SearchModelOperations provideDocumentsSearchModel(DocumentsSearchModule instance, APIMethodsNew apiService) {
    // The static helper takes the module explicitly; a null result from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentsSearchModel(apiService));
  }
}
