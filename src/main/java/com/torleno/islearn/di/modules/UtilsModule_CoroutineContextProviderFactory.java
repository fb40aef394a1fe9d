/*
 * Makes UtilsModule.coroutineContextProvider reachable as a Dagger Provider. The module given at
 * construction goes through get to the static coroutineContextProvider, which makes the call and
 * checks the result.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for CoroutineContextProvider; the module method takes nothing.
 */
public final class UtilsModule_CoroutineContextProviderFactory implements Factory<CoroutineContextProvider> {
  /**
   * Final and set once, so every get calls this same module.
   */
  private final UtilsModule module;

  public UtilsModule_CoroutineContextProviderFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContextProvider get() {
    // Nothing is cached: every get runs the module method again.
    return coroutineContextProvider(module);
  }

  /**
   * Equivalent to the constructor, offered as a static entry point.
   */
  public static UtilsModule_CoroutineContextProviderFactory create(UtilsModule module) {
    return new UtilsModule_CoroutineContextProviderFactory(module);
  }

  /**
   * Static, so the checked call needs no factory instance.
   */
  public static CoroutineContextProvider coroutineContextProvider(UtilsModule instance) {
    // A null provider from the module becomes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.coroutineContextProvider());
  }
}
