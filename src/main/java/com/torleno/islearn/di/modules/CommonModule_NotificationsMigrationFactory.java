/*
 * Forwards to CommonModule.notificationsMigration, which asks the push notifications component on
 * every call, so each get reflects whatever migration that component returns at that moment.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_push_notifications_api.INotificationsMigration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for INotificationsMigration; the module method takes nothing.
 */
public final class CommonModule_NotificationsMigrationFactory implements Factory<INotificationsMigration> {
  /**
   * Only the module is held; no migration is cached in the factory.
   */
  private final CommonModule module;

  public CommonModule_NotificationsMigrationFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public INotificationsMigration get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return notificationsMigration(module);
  }

  /**
   * create only calls the constructor; any number of factories may share one module.
   */
  public static CommonModule_NotificationsMigrationFactory create(CommonModule module) {
    return new CommonModule_NotificationsMigrationFactory(module);
  }

  public static INotificationsMigration notificationsMigration(CommonModule instance) {
    // A null from CommonModule.notificationsMigration is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.notificationsMigration());
  }
}
