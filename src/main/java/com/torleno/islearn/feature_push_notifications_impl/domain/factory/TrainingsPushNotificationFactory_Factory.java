/*
 * Supplies TrainingsPushNotificationFactory to Dagger. The factory takes no dependencies, so this
 * holder keeps no providers and no state.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory for TrainingsPushNotificationFactory; each get builds a new instance, scoping is left to whoever wraps it. */
public final class TrainingsPushNotificationFactory_Factory implements Factory<TrainingsPushNotificationFactory> {
  public TrainingsPushNotificationFactory_Factory() {
  }

  @Override
  public TrainingsPushNotificationFactory get() {
    return newInstance();
  }

  public static TrainingsPushNotificationFactory_Factory create() {
    return new TrainingsPushNotificationFactory_Factory();
  }

  /**
   * get delegates here, so building it directly and building it through the graph give the same
   * result.
   */
  public static TrainingsPushNotificationFactory newInstance() {
    return new TrainingsPushNotificationFactory();
  }
}
