/*
 * Dagger factory for FileModelOperations: get() takes the API service from its provider and asks
 * the stored module for a FileModel.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.FileModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;

public final class FileModule_ProvideFileModelFactory implements Factory<FileModelOperations> {
  private final FileModule module;

  private final Provider<APIMethodsNew> apiServiceProvider;

  public FileModule_ProvideFileModelFactory(FileModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FileModelOperations get() {
    // A new model is made on each call; nothing is cached.
    return provideFileModel(module, apiServiceProvider.get());
  }

  public static FileModule_ProvideFileModelFactory create(FileModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    return new FileModule_ProvideFileModelFactory(module, apiServiceProvider);
  }

  public static FileModelOperations provideFileModel(FileModule instance, APIMethodsNew apiService) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideFileModel(apiService));
  }
}
