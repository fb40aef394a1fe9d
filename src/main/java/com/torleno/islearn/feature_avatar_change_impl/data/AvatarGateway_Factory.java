/*
 * Dagger factory for AvatarGateway. It keeps one Provider per constructor argument and, on each
 * get, asks all three for a value and builds a new gateway, so nothing is shared between gets.
 */
package com.torleno.islearn.feature_avatar_change_impl.data;

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarGateway_Factory implements Factory<AvatarGateway> {
  private final Provider<IUserProvider> userProvider;

  private final Provider<INetworkStateProvider> networkStateProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  public AvatarGateway_Factory(Provider<IUserProvider> userProvider,
      Provider<INetworkStateProvider> networkStateProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.userProvider = userProvider;
    this.networkStateProvider = networkStateProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public AvatarGateway get() {
    // Values are requested in constructor order: user provider, network state, analytics logger.
    return newInstance(userProvider.get(), networkStateProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Only wraps the three providers; nothing is built until get.
   */
  public static AvatarGateway_Factory create(Provider<IUserProvider> userProvider,
      Provider<INetworkStateProvider> networkStateProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    return new AvatarGateway_Factory(userProvider, networkStateProvider, analyticsLoggerProvider);
  }

  /**
   * Builds a gateway straight from the given values, without any Provider; get delegates here.
   */
  public static AvatarGateway newInstance(IUserProvider userProvider,
      INetworkStateProvider networkStateProvider, IAnalyticsLogger analyticsLogger) {
    return new AvatarGateway(userProvider, networkStateProvider, analyticsLogger);
  }
}
