/*
 * Supplies the analytics sender to the component from three providers. create wraps them once, and
 * each get() asks every provider for a value in constructor order before calling the constructor.
 */
package com.torleno.islearn.feature_analytics_impl.domain;

import com.torleno.islearn.feature_analytics_impl.data.AnalyticsEventsStorage;
import com.torleno.islearn.feature_analytics_impl.data.AnalyticsGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SendAnalyticsUseCase on every get(); the component decides what is kept.
 */
public final class SendAnalyticsUseCase_Factory implements Factory<SendAnalyticsUseCase> {
  /**
   * Each provider is read only inside get(), so that provider's own scope decides whether
   * instances are shared between calls.
   */
  private final Provider<AnalyticsEventsStorage> storageProvider;

  private final Provider<AnalyticsGateway> gatewayProvider;

  private final Provider<UserPropertyProvider> userPropertyProviderProvider;

  public SendAnalyticsUseCase_Factory(Provider<AnalyticsEventsStorage> storageProvider, Provider<AnalyticsGateway> gatewayProvider, Provider<UserPropertyProvider> userPropertyProviderProvider) {
    this.storageProvider = storageProvider;
    this.gatewayProvider = gatewayProvider;
    this.userPropertyProviderProvider = userPropertyProviderProvider;
  }

  @Override
  public SendAnalyticsUseCase get() {
    // The argument order must match the constructor: storage, then gateway, then user properties.
    return newInstance(storageProvider.get(), gatewayProvider.get(), userPropertyProviderProvider.get());
  }

  public static SendAnalyticsUseCase_Factory create(Provider<AnalyticsEventsStorage> storageProvider, Provider<AnalyticsGateway> gatewayProvider, Provider<UserPropertyProvider> userPropertyProviderProvider) {
    return new SendAnalyticsUseCase_Factory(storageProvider, gatewayProvider, userPropertyProviderProvider);
  }

  /**
   * Takes ready instances, for callers that already hold them and need no providers.
   */
  public static SendAnalyticsUseCase newInstance(AnalyticsEventsStorage storage, AnalyticsGateway gateway, UserPropertyProvider userPropertyProvider) {
    return new SendAnalyticsUseCase(storage, gateway, userPropertyProvider);
  }
}
