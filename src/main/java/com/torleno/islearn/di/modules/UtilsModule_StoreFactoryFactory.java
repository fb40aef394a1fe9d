/*
 * Exposes UtilsModule.storeFactory as a Dagger Provider. get passes the module held since
 * construction to the static storeFactory, which calls it and checks the result.
 */
package com.torleno.islearn.di.modules;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the MVIKotlin StoreFactory; the module method takes nothing.
 */
public final class UtilsModule_StoreFactoryFactory implements Factory<StoreFactory> {
  /**
   * Final, so all gets reach this one module.
   */
  private final UtilsModule module;

  public UtilsModule_StoreFactoryFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Each get asks the module for a new factory.
    return storeFactory(module);
  }

  /**
   * Equivalent to the constructor.
   */
  public static UtilsModule_StoreFactoryFactory create(UtilsModule module) {
    return new UtilsModule_StoreFactoryFactory(module);
  }

  /**
   * Static, so no factory instance is needed for the checked call.
   */
  public static StoreFactory storeFactory(UtilsModule instance) {
    // A null factory from the module becomes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.storeFactory());
  }
}
