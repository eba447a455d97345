/*
 * Exposes the CoroutineScope from RepositoryCoroutineModule as a Dagger factory. The
 * PaymentsRepository factory in this package takes a Provider<CoroutineScope> of the same type.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class RepositoryCoroutineModule_ProvideRepositoryCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final RepositoryCoroutineModule module;

  public RepositoryCoroutineModule_ProvideRepositoryCoroutineScopeFactory(
      RepositoryCoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // Each call asks the module again. Whether the same scope comes back depends on the module or
    // on a scoped wrapper around this factory.
    return provideRepositoryCoroutineScope(module);
  }

  public static RepositoryCoroutineModule_ProvideRepositoryCoroutineScopeFactory create(
      RepositoryCoroutineModule module) {
    return new RepositoryCoroutineModule_ProvideRepositoryCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideRepositoryCoroutineScope(RepositoryCoroutineModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryCoroutineScope());
  }
}
