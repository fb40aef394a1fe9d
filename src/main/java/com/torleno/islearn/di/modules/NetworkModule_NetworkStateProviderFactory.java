/*
 * Feeds the observable from its provider into NetworkModule.networkStateProvider on each get. That
 * module method returns its argument, so the result is exactly what the observable provider
 * yields. When that provider is scoped, both bindings give the same object.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider;
import com.torleno.islearn.coreremote.networkState.NetworkStateObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for INetworkStateProvider, which the module answers with the network state
 * observable.
 */
public final class NetworkModule_NetworkStateProviderFactory implements Factory<INetworkStateProvider> {
  private final NetworkModule module;

  /**
   * Depends on the observable's provider rather than on a context, so this factory never builds an
   * observable itself.
   */
  private final Provider<NetworkStateObservable> networkStateObservableProvider;

  public NetworkModule_NetworkStateProviderFactory(NetworkModule module, Provider<NetworkStateObservable> networkStateObservableProvider) {
    this.module = module;
    this.networkStateObservableProvider = networkStateObservableProvider;
  }

  @Override
  public INetworkStateProvider get() {
    // The observable is fetched on each get and handed to the module method.
    return networkStateProvider(module, networkStateObservableProvider.get());
  }

  /**
   * Only stores its arguments; the observable provider is not called until get.
   */
  public static NetworkModule_NetworkStateProviderFactory create(NetworkModule module, Provider<NetworkStateObservable> networkStateObservableProvider) {
    return new NetworkModule_NetworkStateProviderFactory(module, networkStateObservableProvider);
  }

  public static INetworkStateProvider networkStateProvider(NetworkModule instance, NetworkStateObservable networkStateObservable) {
    // Rejects a null provider from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.networkStateProvider(networkStateObservable));
  }
}
