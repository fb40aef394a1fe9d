/*
 * Builds AccountRemoteStorage for Dagger from four providers: the gateway, the network state, the
 * analytics logger and the user mapper. The constructor or create only stores them; each get
 * resolves all four and passes the results to newInstance, which calls the storage's constructor.
 */
package com.torleno.islearn.feature_account_impl.repository;

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AccountRemoteStorage; each get builds a new instance from the providers, in
 * constructor order.
 */
public final class AccountRemoteStorage_Factory implements Factory<AccountRemoteStorage> {
  /**
   * Asked for a gateway on every get. If this binding is not scoped, each storage gets its own
   * AccountGateway and therefore its own OkHttpClient.
   */
  private final Provider<AccountGateway> gatewayProvider;

  private final Provider<INetworkStateProvider> networkStateProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<LearnUserMapper> userMapperProvider;

  public AccountRemoteStorage_Factory(Provider<AccountGateway> gatewayProvider,
      Provider<INetworkStateProvider> networkStateProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<LearnUserMapper> userMapperProvider) {
    this.gatewayProvider = gatewayProvider;
    this.networkStateProvider = networkStateProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public AccountRemoteStorage get() {
    // Arguments are evaluated left to right. If one provider throws, the call stops before the
    // storage exists, and the providers after it are never asked.
    return newInstance(gatewayProvider.get(), networkStateProvider.get(), analyticsLoggerProvider.get(), userMapperProvider.get());
  }

  public static AccountRemoteStorage_Factory create(Provider<AccountGateway> gatewayProvider,
      Provider<INetworkStateProvider> networkStateProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<LearnUserMapper> userMapperProvider) {
    return new AccountRemoteStorage_Factory(gatewayProvider, networkStateProvider, analyticsLoggerProvider, userMapperProvider);
  }

  public static AccountRemoteStorage newInstance(AccountGateway gateway,
      INetworkStateProvider networkStateProvider, IAnalyticsLogger analyticsLogger,
      LearnUserMapper userMapper) {
    return new AccountRemoteStorage(gateway, networkStateProvider, analyticsLogger, userMapper);
  }
}
