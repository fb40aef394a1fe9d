/*
 * Keeps a provider for the user provider and one for the notification factory, and asks both again
 * on every get, in constructor order. create builds the factory from providers, and newInstance
 * builds the controller from ready values. The controller keeps no state of its own, so separate
 * instances give the same answers for the same user and data.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_push_notifications_impl.domain.factory.PushNotificationFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory for PushNotificationHandleController; each get builds a new instance, scoping is left to whoever wraps it. */
public final class PushNotificationHandleController_Factory implements Factory<PushNotificationHandleController> {
  private final Provider<IUserProvider> userProviderProvider;

  private final Provider<PushNotificationFactory> notificationFactoryProvider;

  public PushNotificationHandleController_Factory(Provider<IUserProvider> userProviderProvider, Provider<PushNotificationFactory> notificationFactoryProvider) {
    this.userProviderProvider = userProviderProvider;
    this.notificationFactoryProvider = notificationFactoryProvider;
  }

  @Override
  public PushNotificationHandleController get() {
    // Each get takes a value from both providers before the controller is built.
    return newInstance(userProviderProvider.get(), notificationFactoryProvider.get());
  }

  public static PushNotificationHandleController_Factory create(Provider<IUserProvider> userProviderProvider, Provider<PushNotificationFactory> notificationFactoryProvider) {
    return new PushNotificationHandleController_Factory(userProviderProvider, notificationFactoryProvider);
  }

  /**
   * Used by get, and by callers that already hold both values.
   */
  public static PushNotificationHandleController newInstance(IUserProvider userProvider, PushNotificationFactory notificationFactory) {
    return new PushNotificationHandleController(userProvider, notificationFactory);
  }
}
