/*
 * Exposes CommonModule.profileFormPushFeatureHandler as a Factory with the module as its sole
 * dependency; since that method builds an empty anonymous handler each time, the handler carries
 * no state from one get to the next.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_new_employees_api.IProfileFormPushFeatureHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IProfileFormPushFeatureHandler; the module method takes nothing.
 */
public final class CommonModule_ProfileFormPushFeatureHandlerFactory implements Factory<IProfileFormPushFeatureHandler> {
  /**
   * Set once; get reads it on every call.
   */
  private final CommonModule module;

  public CommonModule_ProfileFormPushFeatureHandlerFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public IProfileFormPushFeatureHandler get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return profileFormPushFeatureHandler(module);
  }

  public static CommonModule_ProfileFormPushFeatureHandlerFactory create(CommonModule module) {
    return new CommonModule_ProfileFormPushFeatureHandlerFactory(module);
  }

  /**
   * Static path for callers that already hold the module and need no factory object.
   */
  public static IProfileFormPushFeatureHandler profileFormPushFeatureHandler(CommonModule instance) {
    // A null from CommonModule.profileFormPushFeatureHandler is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.profileFormPushFeatureHandler());
  }
}
