/*
 * Builds DebugAccountUrlsProvider for Dagger, which has no dependencies to pass in.
 */
package com.torleno.islearn.feature_account_impl.debug;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory for DebugAccountUrlsProvider; each get builds a new instance, scoping is left to whoever wraps it. */
public final class DebugAccountUrlsProvider_Factory implements Factory<DebugAccountUrlsProvider> {
  public DebugAccountUrlsProvider_Factory() {
  }

  @Override
  public DebugAccountUrlsProvider get() {
    return newInstance();
  }

  /**
   * Each call returns a new factory; the factory holds no state.
   */
  public static DebugAccountUrlsProvider_Factory create() {
    return new DebugAccountUrlsProvider_Factory();
  }

  /**
   * Builds the provider directly, skipping the factory.
   */
  public static DebugAccountUrlsProvider newInstance() {
    return new DebugAccountUrlsProvider();
  }
}
