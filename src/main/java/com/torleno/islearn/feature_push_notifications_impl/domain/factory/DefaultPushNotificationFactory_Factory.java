/*
 * Keeps one provider for the default intent provider and asks it again on every get, handing the
 * result to newInstance. create builds the factory from a provider, and newInstance builds the
 * notification factory from a ready value.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.factory;

import com.torleno.islearn.feature_push_notifications_api.IDefaultNotificationIntentProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory for DefaultPushNotificationFactory; each get builds a new instance, scoping is left to whoever wraps it. */
public final class DefaultPushNotificationFactory_Factory implements Factory<DefaultPushNotificationFactory> {
  private final Provider<IDefaultNotificationIntentProvider> defaultNotificationIntentProviderProvider;

  public DefaultPushNotificationFactory_Factory(Provider<IDefaultNotificationIntentProvider> defaultNotificationIntentProviderProvider) {
    this.defaultNotificationIntentProviderProvider = defaultNotificationIntentProviderProvider;
  }

  @Override
  public DefaultPushNotificationFactory get() {
    // One value is taken from the provider for each notification factory built.
    return newInstance(defaultNotificationIntentProviderProvider.get());
  }

  public static DefaultPushNotificationFactory_Factory create(Provider<IDefaultNotificationIntentProvider> defaultNotificationIntentProviderProvider) {
    return new DefaultPushNotificationFactory_Factory(defaultNotificationIntentProviderProvider);
  }

  /**
   * Used by get, and by callers that already hold the intent provider.
   */
  public static DefaultPushNotificationFactory newInstance(IDefaultNotificationIntentProvider defaultNotificationIntentProvider) {
    return new DefaultPushNotificationFactory(defaultNotificationIntentProvider);
  }
}
