/*
 * Provides IOriginalAppFeatureToggle to the Dagger graph. The factory holds a module and a Context
 * provider, and each get resolves a Context and passes it with the module to the static
 * originalAppFeatureToggle. That method calls UtilsModule.originalAppFeatureToggle and refuses a
 * null result.
 */
package com.torleno.islearn.di.modules;

import android.content.Context;

import com.torleno.islearn.feature_analytics_api.IOriginalAppFeatureToggle;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IOriginalAppFeatureToggle, built from the application Context.
 */
public final class UtilsModule_OriginalAppFeatureToggleFactory implements Factory<IOriginalAppFeatureToggle> {
  private final UtilsModule module;

  /**
   * Held as a provider, so a Context is fetched only once get runs.
   */
  private final Provider<Context> contextProvider;

  public UtilsModule_OriginalAppFeatureToggleFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IOriginalAppFeatureToggle get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return originalAppFeatureToggle(module, contextProvider.get());
  }

  /**
   * Builds the same factory the constructor does, from the same two inputs.
   */
  public static UtilsModule_OriginalAppFeatureToggleFactory create(UtilsModule module, Provider<Context> contextProvider) {
    return new UtilsModule_OriginalAppFeatureToggleFactory(module, contextProvider);
  }

  public static IOriginalAppFeatureToggle originalAppFeatureToggle(UtilsModule instance, Context context) {
    // A null from UtilsModule.originalAppFeatureToggle is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.originalAppFeatureToggle(context));
  }
}
