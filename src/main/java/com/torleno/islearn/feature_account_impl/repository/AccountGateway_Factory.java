/*
 * Builds AccountGateway for Dagger. The network-state provider is stored at construction, asked
 * once on every get, and its result goes straight into the gateway's constructor.
 */
package com.torleno.islearn.feature_account_impl.repository;

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AccountGateway; each get builds a new gateway, and the component scopes it.
 */
public final class AccountGateway_Factory implements Factory<AccountGateway> {
  private final Provider<INetworkStateProvider> networkStateProvider;

  public AccountGateway_Factory(Provider<INetworkStateProvider> networkStateProvider) {
    this.networkStateProvider = networkStateProvider;
  }

  @Override
  public AccountGateway get() {
    // Every call makes a new gateway, and with it a new OkHttpClient, because the gateway builds
    // its client when constructed.
    return newInstance(networkStateProvider.get());
  }

  public static AccountGateway_Factory create(Provider<INetworkStateProvider> networkStateProvider) {
    return new AccountGateway_Factory(networkStateProvider);
  }

  public static AccountGateway newInstance(INetworkStateProvider networkStateProvider) {
    return new AccountGateway(networkStateProvider);
  }
}
