/*
 * Dagger factory for Gson with no inputs. get() delegates to the static provideGson, which calls
 * RetrofitModule.provideGson and throws NullPointerException if it returns null; no instance is
 * kept between calls.
 */
package ru.velrefen.modern.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideGsonFactory implements Factory<Gson> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideGsonFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static RetrofitModule_ProvideGsonFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
