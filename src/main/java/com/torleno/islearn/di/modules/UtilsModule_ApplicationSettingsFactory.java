/*
 * Builds IApplicationSettings for the Dagger graph. get pulls a Context from the provider given at
 * construction and hands it, with the module, to the static applicationSettings, which calls
 * UtilsModule.applicationSettings and rejects a null result.
 */
package com.torleno.islearn.di.modules;

import android.content.Context;

import com.torleno.islearn.domain.IApplicationSettings;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IApplicationSettings, built from the application Context.
 */
public final class UtilsModule_ApplicationSettingsFactory implements Factory<IApplicationSettings> {
  private final UtilsModule module;

  /**
   * A provider, not a Context, so building the factory needs no Context; one is fetched inside
   * each get.
   */
  private final Provider<Context> contextProvider;

  public UtilsModule_ApplicationSettingsFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IApplicationSettings get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return applicationSettings(module, contextProvider.get());
  }

  /**
   * Builds the factory from the same two inputs as the constructor and adds nothing.
   */
  public static UtilsModule_ApplicationSettingsFactory create(UtilsModule module, Provider<Context> contextProvider) {
    return new UtilsModule_ApplicationSettingsFactory(module, contextProvider);
  }

  public static IApplicationSettings applicationSettings(UtilsModule instance, Context context) {
    // A null from UtilsModule.applicationSettings is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.applicationSettings(context));
  }
}
