/*
 * Creates LegacyMessagingRealtimeNotificationsHandler objects for Dagger from four providers: the
 * legacy credentials use case, the realtime subscription gateway, an analytics logger and a
 * CoroutineContextProvider. create or the constructor keeps the providers. get resolves them and
 * passes the values to newInstance, which runs the handler's constructor.
 */
package com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;
import com.torleno.islearn.feature_messaging_impl.app.messagingSubscription.IRealTimeMessagingSubscriptionGateway;
import com.torleno.islearn.feature_messaging_impl.app.messagingSubscription.LegacyGetRealTimeServiceCredentialsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyMessagingRealtimeNotificationsHandler_Factory implements Factory<LegacyMessagingRealtimeNotificationsHandler> {
  private final Provider<LegacyGetRealTimeServiceCredentialsUseCase> getRealTimeServiceCredentialsProvider;

  private final Provider<IRealTimeMessagingSubscriptionGateway> gatewayProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  /**
   * The field holds a Provider of CoroutineContextProvider, so get unwraps it once to obtain the
   * CoroutineContextProvider object itself.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public LegacyMessagingRealtimeNotificationsHandler_Factory(
      Provider<LegacyGetRealTimeServiceCredentialsUseCase> getRealTimeServiceCredentialsProvider,
      Provider<IRealTimeMessagingSubscriptionGateway> gatewayProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.getRealTimeServiceCredentialsProvider = getRealTimeServiceCredentialsProvider;
    this.gatewayProvider = gatewayProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public LegacyMessagingRealtimeNotificationsHandler get() {
    // Resolves the four providers in field order on every call and returns a new handler. The
    // factory keeps no instance, so repeated get calls share one only if the providers return the
    // same objects.
    return newInstance(getRealTimeServiceCredentialsProvider.get(), gatewayProvider.get(), analyticsLoggerProvider.get(), coroutineContextProvider.get());
  }

  public static LegacyMessagingRealtimeNotificationsHandler_Factory create(
      Provider<LegacyGetRealTimeServiceCredentialsUseCase> getRealTimeServiceCredentialsProvider,
      Provider<IRealTimeMessagingSubscriptionGateway> gatewayProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new LegacyMessagingRealtimeNotificationsHandler_Factory(getRealTimeServiceCredentialsProvider, gatewayProvider, analyticsLoggerProvider, coroutineContextProvider);
  }

  /**
   * The parameter order is credentials use case, gateway, logger, then context provider, which
   * matches get. Callers that pass objects directly must keep this order.
   */
  public static LegacyMessagingRealtimeNotificationsHandler newInstance(
      LegacyGetRealTimeServiceCredentialsUseCase getRealTimeServiceCredentials,
      IRealTimeMessagingSubscriptionGateway gateway, IAnalyticsLogger analyticsLogger,
      CoroutineContextProvider coroutineContextProvider) {
    return new LegacyMessagingRealtimeNotificationsHandler(getRealTimeServiceCredentials, gateway, analyticsLogger, coroutineContextProvider);
  }
}
