/*
 * Dagger factory that gets a CoroutineScope from the module, which builds it from a
 * CoroutineContextProvider. On each get() it resolves the context provider, hands it to the
 * module's providesCoroutineScope through the static helper, and returns the result after a
 * non-null check. The factory caches nothing, so two get() calls return whatever two separate
 * module calls give, which may be two different scopes.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.di;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Asks the module for a new value on every get().
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class SupervisorDashboardModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final SupervisorDashboardModule module;

  private final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  public SupervisorDashboardModule_ProvidesCoroutineScopeFactory(SupervisorDashboardModule module, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    this.module = module;
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
  }

  @Override
  public CoroutineScope get() {
    // The context provider is fetched before the module is called, because the module method takes
    // it as its argument.
    return providesCoroutineScope(module, coroutineContextProviderProvider.get());
  }

  public static SupervisorDashboardModule_ProvidesCoroutineScopeFactory create(SupervisorDashboardModule module, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    return new SupervisorDashboardModule_ProvidesCoroutineScopeFactory(module, coroutineContextProviderProvider);
  }

  public static CoroutineScope providesCoroutineScope(SupervisorDashboardModule instance, CoroutineContextProvider coroutineContextProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesCoroutineScope(coroutineContextProvider));
  }
}
