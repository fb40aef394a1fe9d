/*
 * Produces PushNotificationFactory objects, each constructed from three other factory objects: a
 * default one, one for trainings and one for on-the-job training. get() resolves the three
 * providers, and newInstance passes the results to the constructor. Nothing is cached, so each
 * call builds a new PushNotificationFactory.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationFactory_Factory implements Factory<PushNotificationFactory> {
  private final Provider<DefaultPushNotificationFactory> defaultFactoryProvider;

  private final Provider<TrainingsPushNotificationFactory> trainingsFactoryProvider;

  private final Provider<OnTheJobTrainingPushNotificationFactory> onTheJobTrainingFactoryProvider;

  public PushNotificationFactory_Factory(
      Provider<DefaultPushNotificationFactory> defaultFactoryProvider,
      Provider<TrainingsPushNotificationFactory> trainingsFactoryProvider,
      Provider<OnTheJobTrainingPushNotificationFactory> onTheJobTrainingFactoryProvider) {
    this.defaultFactoryProvider = defaultFactoryProvider;
    this.trainingsFactoryProvider = trainingsFactoryProvider;
    this.onTheJobTrainingFactoryProvider = onTheJobTrainingFactoryProvider;
  }

  @Override
  public PushNotificationFactory get() {
    // The default factory provider is queried first, then the trainings one, then the on-the-job
    // training one; a failure in one skips those after it.
    return newInstance(defaultFactoryProvider.get(), trainingsFactoryProvider.get(), onTheJobTrainingFactoryProvider.get());
  }

  public static PushNotificationFactory_Factory create(
      Provider<DefaultPushNotificationFactory> defaultFactoryProvider,
      Provider<TrainingsPushNotificationFactory> trainingsFactoryProvider,
      Provider<OnTheJobTrainingPushNotificationFactory> onTheJobTrainingFactoryProvider) {
    return new PushNotificationFactory_Factory(defaultFactoryProvider, trainingsFactoryProvider, onTheJobTrainingFactoryProvider);
  }

  /**
   * Lets callers build a PushNotificationFactory from factory objects they already hold, without
   * going through providers.
   */
  public static PushNotificationFactory newInstance(
      DefaultPushNotificationFactory defaultFactory,
      TrainingsPushNotificationFactory trainingsFactory,
      OnTheJobTrainingPushNotificationFactory onTheJobTrainingFactory) {
    return new PushNotificationFactory(defaultFactory, trainingsFactory, onTheJobTrainingFactory);
  }
}
