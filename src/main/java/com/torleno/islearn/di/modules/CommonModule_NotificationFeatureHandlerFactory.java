/*
 * Exposes CommonModule.notificationFeatureHandler, which returns an IBirthdayFeatureHandler, as a
 * Factory; the class takes its name from the module method, not from the bound type, and each get
 * builds a new empty handler.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_birthdays_api.IBirthdayFeatureHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IBirthdayFeatureHandler; the module method takes nothing.
 */
public final class CommonModule_NotificationFeatureHandlerFactory implements Factory<IBirthdayFeatureHandler> {
  /**
   * The module whose method every get calls; set once in the constructor.
   */
  private final CommonModule module;

  public CommonModule_NotificationFeatureHandlerFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public IBirthdayFeatureHandler get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return notificationFeatureHandler(module);
  }

  public static CommonModule_NotificationFeatureHandlerFactory create(CommonModule module) {
    return new CommonModule_NotificationFeatureHandlerFactory(module);
  }

  /**
   * Static so a component holding the module can obtain the handler without creating this factory.
   */
  public static IBirthdayFeatureHandler notificationFeatureHandler(CommonModule instance) {
    // A null from CommonModule.notificationFeatureHandler is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.notificationFeatureHandler());
  }
}
