/*
 * Dagger factory for SupervisorStateMapper, which the module builds from an IUserProvider. Each
 * get() first pulls the user provider from its Provider, then passes it to the module through the
 * static helper, which throws if the module returns null. Neither the mapper nor the user provider
 * is kept, so every call repeats both steps.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.di;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.SupervisorStateMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Asks the module for a new value on every get().
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class SupervisorDashboardModule_ProvideSupervisorStateMapperFactory implements Factory<SupervisorStateMapper> {
  private final SupervisorDashboardModule module;

  // Resolved once per get(), not held as a ready instance.
  private final Provider<IUserProvider> userProviderProvider;

  public SupervisorDashboardModule_ProvideSupervisorStateMapperFactory(SupervisorDashboardModule module, Provider<IUserProvider> userProviderProvider) {
    this.module = module;
    this.userProviderProvider = userProviderProvider;
  }

  @Override
  public SupervisorStateMapper get() {
    return provideSupervisorStateMapper(module, userProviderProvider.get());
  }

  public static SupervisorDashboardModule_ProvideSupervisorStateMapperFactory create(SupervisorDashboardModule module, Provider<IUserProvider> userProviderProvider) {
    return new SupervisorDashboardModule_ProvideSupervisorStateMapperFactory(module, userProviderProvider);
  }

  // Follows the same path as get(), but with the user provider already resolved.
  public static SupervisorStateMapper provideSupervisorStateMapper(SupervisorDashboardModule instance, IUserProvider userProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSupervisorStateMapper(userProvider));
  }
}
