/*
 * Supplies IMutableThemeSettings to the Dagger graph. The module and a Context provider are fixed
 * at construction, and get resolves a Context and passes both to the static themeSettings, which
 * calls UtilsModule.themeSettings and checks the result for null.
 */
package com.torleno.islearn.di.modules;

import android.content.Context;

import com.torleno.islearn.settings.domain.IMutableThemeSettings;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IMutableThemeSettings, built from the application Context.
 */
public final class UtilsModule_ThemeSettingsFactory implements Factory<IMutableThemeSettings> {
  private final UtilsModule module;

  /**
   * A provider, so no Context is resolved until get runs.
   */
  private final Provider<Context> contextProvider;

  public UtilsModule_ThemeSettingsFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IMutableThemeSettings get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return themeSettings(module, contextProvider.get());
  }

  /**
   * Builds the same factory as the constructor, from the same inputs.
   */
  public static UtilsModule_ThemeSettingsFactory create(UtilsModule module, Provider<Context> contextProvider) {
    return new UtilsModule_ThemeSettingsFactory(module, contextProvider);
  }

  /**
   * Can be used directly with a Context already in hand.
   */
  public static IMutableThemeSettings themeSettings(UtilsModule instance, Context context) {
    // A null from UtilsModule.themeSettings is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.themeSettings(context));
  }
}
