/*
 * Assembles MessagingGateway objects for Dagger from five providers: current user, network state,
 * analytics logger, a RequestWrapper and a DataMapper. get() resolves all five in constructor
 * order and passes them to newInstance, which creates a new MessagingGateway each time. create()
 * returns a new factory around the given providers. newInstance serves callers that already hold
 * the five dependencies.
 */
package com.torleno.islearn.feature_messaging_impl.data;

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider;
import com.torleno.islearn.coreremote.networkState.RequestWrapper;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MessagingGateway_Factory implements Factory<MessagingGateway> {
  private final Provider<IUserProvider> userProvider;

  private final Provider<INetworkStateProvider> networkStateProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<RequestWrapper> requestWrapperProvider;

  private final Provider<DataMapper> dataMapperProvider;

  // Providers are stored exactly as given, with no null check; a missing one shows up only as a
  // NullPointerException inside get().
  public MessagingGateway_Factory(Provider<IUserProvider> userProvider,
      Provider<INetworkStateProvider> networkStateProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<RequestWrapper> requestWrapperProvider, Provider<DataMapper> dataMapperProvider) {
    this.userProvider = userProvider;
    this.networkStateProvider = networkStateProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.requestWrapperProvider = requestWrapperProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public MessagingGateway get() {
    // Every call resolves all five dependencies again before construction. If a provider throws,
    // the call aborts and the values already resolved are discarded.
    return newInstance(userProvider.get(), networkStateProvider.get(), analyticsLoggerProvider.get(), requestWrapperProvider.get(), dataMapperProvider.get());
  }

  public static MessagingGateway_Factory create(Provider<IUserProvider> userProvider,
      Provider<INetworkStateProvider> networkStateProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<RequestWrapper> requestWrapperProvider, Provider<DataMapper> dataMapperProvider) {
    return new MessagingGateway_Factory(userProvider, networkStateProvider, analyticsLoggerProvider, requestWrapperProvider, dataMapperProvider);
  }

  public static MessagingGateway newInstance(IUserProvider userProvider,
      INetworkStateProvider networkStateProvider, IAnalyticsLogger analyticsLogger,
      RequestWrapper requestWrapper, DataMapper dataMapper) {
    return new MessagingGateway(userProvider, networkStateProvider, analyticsLogger, requestWrapper, dataMapper);
  }
}
