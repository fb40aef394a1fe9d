/*
 * Supplies OnTheJobTrainingPushNotificationFactory to Dagger. The factory takes no dependencies,
 * so this holder keeps no providers and no state.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory for OnTheJobTrainingPushNotificationFactory; each get builds a new instance, scoping is left to whoever wraps it. */
public final class OnTheJobTrainingPushNotificationFactory_Factory implements Factory<OnTheJobTrainingPushNotificationFactory> {
  public OnTheJobTrainingPushNotificationFactory_Factory() {
  }

  @Override
  public OnTheJobTrainingPushNotificationFactory get() {
    return newInstance();
  }

  public static OnTheJobTrainingPushNotificationFactory_Factory create() {
    return new OnTheJobTrainingPushNotificationFactory_Factory();
  }

  /**
   * get delegates here, so building it directly and building it through the graph give the same
   * result.
   */
  public static OnTheJobTrainingPushNotificationFactory newInstance() {
    return new OnTheJobTrainingPushNotificationFactory();
  }
}
