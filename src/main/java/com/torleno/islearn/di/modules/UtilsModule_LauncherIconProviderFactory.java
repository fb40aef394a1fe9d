/*
 * Supplies ILauncherIconProvider to the Dagger graph from a module and a Context provider bound at
 * construction. get resolves a Context, and the static launcherIconProvider passes it to
 * UtilsModule.launcherIconProvider and checks the result.
 */
package com.torleno.islearn.di.modules;

import android.content.Context;

import com.torleno.islearn.coreui.ui.view.ILauncherIconProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ILauncherIconProvider, built from the application Context.
 */
public final class UtilsModule_LauncherIconProviderFactory implements Factory<ILauncherIconProvider> {
  private final UtilsModule module;

  /**
   * A provider, so the Context is fetched on each get rather than captured when the factory is
   * built.
   */
  private final Provider<Context> contextProvider;

  public UtilsModule_LauncherIconProviderFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ILauncherIconProvider get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return launcherIconProvider(module, contextProvider.get());
  }

  public static UtilsModule_LauncherIconProviderFactory create(UtilsModule module, Provider<Context> contextProvider) {
    return new UtilsModule_LauncherIconProviderFactory(module, contextProvider);
  }

  /**
   * Takes the Context directly, so it can run without a factory or a provider.
   */
  public static ILauncherIconProvider launcherIconProvider(UtilsModule instance, Context context) {
    // A null from UtilsModule.launcherIconProvider is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.launcherIconProvider(context));
  }
}
