/*
 * Builds a RequestWrapper from an INetworkStateProvider and an IAnalyticsLogger by delegating to
 * NetworkModule.requestWrapper. get() resolves both providers each time it is called, then runs
 * the static requestWrapper, which applies the null check. create and the constructor only store
 * the module and providers and resolve nothing.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider;
import com.torleno.islearn.coreremote.networkState.RequestWrapper;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_RequestWrapperFactory implements Factory<RequestWrapper> {
  private final NetworkModule module;

  private final Provider<INetworkStateProvider> networkStateProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  public NetworkModule_RequestWrapperFactory(NetworkModule module,
      Provider<INetworkStateProvider> networkStateProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.module = module;
    this.networkStateProvider = networkStateProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public RequestWrapper get() {
    // Arguments are evaluated left to right, so the network state provider is resolved before the
    // analytics logger; if the first throws, the second is never requested.
    return requestWrapper(module, networkStateProvider.get(), analyticsLoggerProvider.get());
  }

  public static NetworkModule_RequestWrapperFactory create(NetworkModule module,
      Provider<INetworkStateProvider> networkStateProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    return new NetworkModule_RequestWrapperFactory(module, networkStateProvider, analyticsLoggerProvider);
  }

  public static RequestWrapper requestWrapper(NetworkModule instance,
      INetworkStateProvider networkStateProvider, IAnalyticsLogger analyticsLogger) {
    return Preconditions.checkNotNullFromProvides(instance.requestWrapper(networkStateProvider, analyticsLogger));
  }
}
