/*
 * Exposes the module's Gson to dependency injection; each get calls provideJsonParser afresh and
 * keeps nothing.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupervisorRequestsModule_ProvideJsonParserFactory implements Factory<Gson> {
  private final SupervisorRequestsModule module;

  public SupervisorRequestsModule_ProvideJsonParserFactory(SupervisorRequestsModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideJsonParser(module);
  }

  /**
   * create simply wraps the given module in a new factory.
   */
  public static SupervisorRequestsModule_ProvideJsonParserFactory create(SupervisorRequestsModule module) {
    return new SupervisorRequestsModule_ProvideJsonParserFactory(module);
  }

  public static Gson provideJsonParser(SupervisorRequestsModule instance) {
    // A null Gson from the module throws here, so every injected parser is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideJsonParser());
  }
}
