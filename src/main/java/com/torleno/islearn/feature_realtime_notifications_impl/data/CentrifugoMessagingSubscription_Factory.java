/*
 * Lets the dependency graph build CentrifugoMessagingSubscription from three providers.
 */
package com.torleno.islearn.feature_realtime_notifications_impl.data;

import com.torleno.islearn.feature_account_api.domain.account.LearnUser;
import kotlinx.coroutines.flow.Flow;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new subscription on every get(); the component caches it, so all features share its notifications.
 */
public final class CentrifugoMessagingSubscription_Factory implements Factory<CentrifugoMessagingSubscription> {
  /**
   * Providers are kept rather than their values, so nothing is fetched until get().
   */
  private final Provider<Flow<LearnUser>> userFlowProvider;

  private final Provider<RealtimeGateway> gatewayProvider;

  private final Provider<MessagingNotificationMapper> mapperProvider;

  public CentrifugoMessagingSubscription_Factory(Provider<Flow<LearnUser>> userFlowProvider, Provider<RealtimeGateway> gatewayProvider, Provider<MessagingNotificationMapper> mapperProvider) {
    this.userFlowProvider = userFlowProvider;
    this.gatewayProvider = gatewayProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CentrifugoMessagingSubscription get() {
    // Asks each provider at every call and returns a new instance, each with its own notification
    // flow, so its events reach only collectors of that instance.
    return newInstance(userFlowProvider.get(), gatewayProvider.get(), mapperProvider.get());
  }

  /**
   * Static entry that wraps the providers in a factory; newInstance below builds directly from
   * ready values, skipping the providers.
   */
  public static CentrifugoMessagingSubscription_Factory create(Provider<Flow<LearnUser>> userFlowProvider, Provider<RealtimeGateway> gatewayProvider, Provider<MessagingNotificationMapper> mapperProvider) {
    return new CentrifugoMessagingSubscription_Factory(userFlowProvider, gatewayProvider, mapperProvider);
  }

  public static CentrifugoMessagingSubscription newInstance(Flow<LearnUser> userFlow, RealtimeGateway gateway, MessagingNotificationMapper mapper) {
    return new CentrifugoMessagingSubscription(userFlow, gateway, mapper);
  }
}
