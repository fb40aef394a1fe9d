/*
 * Turns UtilsModule.insetsProvider into a Dagger Provider. get passes the module held since
 * construction to the static insetsProvider, which calls it and checks the result for null.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IInsetsProvider; the module method takes nothing.
 */
public final class UtilsModule_InsetsProviderFactory implements Factory<IInsetsProvider> {
  /**
   * Fixed at construction; the factory holds no other state.
   */
  private final UtilsModule module;

  public UtilsModule_InsetsProviderFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public IInsetsProvider get() {
    // Each get asks the module again.
    return insetsProvider(module);
  }

  /**
   * Same as calling the constructor with this module.
   */
  public static UtilsModule_InsetsProviderFactory create(UtilsModule module) {
    return new UtilsModule_InsetsProviderFactory(module);
  }

  public static IInsetsProvider insetsProvider(UtilsModule instance) {
    // A null from UtilsModule.insetsProvider is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.insetsProvider());
  }
}
