/*
 * Exposes WebRTCSessionManagerModule's provideStreamPeerConnectionFactory as a Dagger factory for
 * StreamPeerConnectionFactory, built from an Android Context. The module instance is stored at
 * construction. Each get() resolves the Context provider, then calls the module through the static
 * provideStreamPeerConnectionFactory.
 */
package ru.velrefen.modern.features.intercom.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.features.intercom.presentation.webrtc.peer.StreamPeerConnectionFactory;

public final class WebRTCSessionManagerModule_ProvideStreamPeerConnectionFactoryFactory implements Factory<StreamPeerConnectionFactory> {
  private final WebRTCSessionManagerModule module;

  private final Provider<Context> contextProvider;

  public WebRTCSessionManagerModule_ProvideStreamPeerConnectionFactoryFactory(
      WebRTCSessionManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StreamPeerConnectionFactory get() {
    // Nothing is scoped or cached here, so each get() call invokes the module method again with a
    // freshly resolved Context.
    return provideStreamPeerConnectionFactory(module, contextProvider.get());
  }

  public static WebRTCSessionManagerModule_ProvideStreamPeerConnectionFactoryFactory create(
      WebRTCSessionManagerModule module, Provider<Context> contextProvider) {
    return new WebRTCSessionManagerModule_ProvideStreamPeerConnectionFactoryFactory(module, contextProvider);
  }

  public static StreamPeerConnectionFactory provideStreamPeerConnectionFactory(
      WebRTCSessionManagerModule instance, Context context) {
    // checkNotNullFromProvides makes a null result from the module fail immediately.
    return Preconditions.checkNotNullFromProvides(instance.provideStreamPeerConnectionFactory(context));
  }
}
