/*
 * Adapts UtilsModule.appLaunchMethodProvider to Dagger's Factory. get passes the module given at
 * construction to the static appLaunchMethodProvider, which calls the module and lets no null
 * result through.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.corefeature.IAppLaunchMethodProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IAppLaunchMethodProvider; the module method takes nothing.
 */
public final class UtilsModule_AppLaunchMethodProviderFactory implements Factory<IAppLaunchMethodProvider> {
  /**
   * The one module this factory calls; it is final, so get cannot reach any other.
   */
  private final UtilsModule module;

  public UtilsModule_AppLaunchMethodProviderFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public IAppLaunchMethodProvider get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return appLaunchMethodProvider(module);
  }

  public static UtilsModule_AppLaunchMethodProviderFactory create(UtilsModule module) {
    return new UtilsModule_AppLaunchMethodProviderFactory(module);
  }

  /**
   * Public and static, so the module call and its null check can run with no factory around them.
   */
  public static IAppLaunchMethodProvider appLaunchMethodProvider(UtilsModule instance) {
    // A null from UtilsModule.appLaunchMethodProvider is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.appLaunchMethodProvider());
  }
}
