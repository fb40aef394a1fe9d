/*
 * Wraps NetworkModule.networkStateObservable in a Factory. The module instance and a context
 * provider are stored at construction. Each get forwards them to the static method, which can also
 * serve a caller that already has a context.
 */
package com.torleno.islearn.di.modules;

import android.content.Context;

import com.torleno.islearn.coreremote.networkState.NetworkStateObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for NetworkStateObservable, built from the application Context.
 */
public final class NetworkModule_NetworkStateObservableFactory implements Factory<NetworkStateObservable> {
  /**
   * Held by reference, so the module instance handed to the component is the one whose method
   * runs.
   */
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_NetworkStateObservableFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStateObservable get() {
    // The context is resolved on each get; the component keeps one observable by wrapping this
    // factory in DoubleCheck.
    return networkStateObservable(module, contextProvider.get());
  }

  /**
   * Touches neither the provider nor the module, so the factory is cheap to create while the graph
   * is wired.
   */
  public static NetworkModule_NetworkStateObservableFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_NetworkStateObservableFactory(module, contextProvider);
  }

  public static NetworkStateObservable networkStateObservable(NetworkModule instance, Context context) {
    // A null from NetworkModule.networkStateObservable is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.networkStateObservable(context));
  }
}
