/*
 * Dagger factory for Gson: every get() calls the module again, so each consumer receives its own
 * Gson.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for a new value on every get().
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class SupervisorDashboardModule_ProvideGsonFactory implements Factory<Gson> {
  // The only state kept; the factory caches no Gson between calls.
  private final SupervisorDashboardModule module;

  public SupervisorDashboardModule_ProvideGsonFactory(SupervisorDashboardModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  // create() just wraps the module.
  public static SupervisorDashboardModule_ProvideGsonFactory create(SupervisorDashboardModule module) {
    return new SupervisorDashboardModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(SupervisorDashboardModule instance) {
    // A null from provideGson would throw here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
