/*
 * Keeps the network state provider and asks it again on each get, handing the result to
 * newInstance. create builds the factory from a provider, and newInstance builds the gateway from
 * a ready value. The gateway keeps no other state, so two instances behave alike.
 */
package com.torleno.islearn.feature_push_notifications_impl.data.remote;

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory for PushNotificationsGateway; each get builds a new instance, scoping is left to whoever wraps it. */
public final class PushNotificationsGateway_Factory implements Factory<PushNotificationsGateway> {
  private final Provider<INetworkStateProvider> networkStateProviderProvider;

  public PushNotificationsGateway_Factory(Provider<INetworkStateProvider> networkStateProviderProvider) {
    this.networkStateProviderProvider = networkStateProviderProvider;
  }

  @Override
  public PushNotificationsGateway get() {
    return newInstance(networkStateProviderProvider.get());
  }

  public static PushNotificationsGateway_Factory create(Provider<INetworkStateProvider> networkStateProviderProvider) {
    return new PushNotificationsGateway_Factory(networkStateProviderProvider);
  }

  /**
   * Used by get and by callers that already hold the network state provider.
   */
  public static PushNotificationsGateway newInstance(INetworkStateProvider networkStateProvider) {
    return new PushNotificationsGateway(networkStateProvider);
  }
}
