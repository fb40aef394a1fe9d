/*
 * Gives dependency injection the feature's CoroutineScope; every get asks the module's
 * provideCoroutineContext again, since nothing is kept here.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.di;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupervisorRequestsModule_ProvideCoroutineContextFactory implements Factory<CoroutineScope> {
  private final SupervisorRequestsModule module;

  public SupervisorRequestsModule_ProvideCoroutineContextFactory(SupervisorRequestsModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineContext(module);
  }

  /**
   * Each create call makes a new factory for the given module.
   */
  public static SupervisorRequestsModule_ProvideCoroutineContextFactory create(SupervisorRequestsModule module) {
    return new SupervisorRequestsModule_ProvideCoroutineContextFactory(module);
  }

  public static CoroutineScope provideCoroutineContext(SupervisorRequestsModule instance) {
    // A null from the module throws here, so a null scope stops at this point instead of reaching
    // the classes that inject it.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineContext());
  }
}
