/*
 * Lets dependency injection build CheckConnectionUseCase: get pulls an INetworkStateProvider and
 * hands it to newInstance, while create and newInstance let generated components make the factory
 * or the use case directly.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.domain.editor;

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new CheckConnectionUseCase on each get; it holds no state of its own.
 */
public final class CheckConnectionUseCase_Factory implements Factory<CheckConnectionUseCase> {
  private final Provider<INetworkStateProvider> networkStateProvider;

  public CheckConnectionUseCase_Factory(Provider<INetworkStateProvider> networkStateProvider) {
    this.networkStateProvider = networkStateProvider;
  }

  @Override
  public CheckConnectionUseCase get() {
    // The provider is asked on every get, so whether use cases share one network state provider
    // depends on how that binding is scoped.
    return newInstance(networkStateProvider.get());
  }

  public static CheckConnectionUseCase_Factory create(
      Provider<INetworkStateProvider> networkStateProvider) {
    return new CheckConnectionUseCase_Factory(networkStateProvider);
  }

  public static CheckConnectionUseCase newInstance(INetworkStateProvider networkStateProvider) {
    return new CheckConnectionUseCase(networkStateProvider);
  }
}
