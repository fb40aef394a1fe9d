/*
 * Supplies a Flow of LearnUser by passing an IUserProvider to AnalyticsModule.providerUserFlow.
 * get() resolves the user provider and calls the module on every call, with no caching here. Any
 * result is checked for null before it is returned.
 */
package com.torleno.islearn.feature_analytics_impl.di;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_account_api.domain.account.LearnUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

public final class AnalyticsModule_ProviderUserFlowFactory implements Factory<Flow<LearnUser>> {
  private final AnalyticsModule module;

  private final Provider<IUserProvider> userProvider;

  public AnalyticsModule_ProviderUserFlowFactory(AnalyticsModule module,
      Provider<IUserProvider> userProvider) {
    this.module = module;
    this.userProvider = userProvider;
  }

  @Override
  public Flow<LearnUser> get() {
    // Each get() call builds a new flow through the module, and the user provider is resolved
    // again at that point.
    return providerUserFlow(module, userProvider.get());
  }

  public static AnalyticsModule_ProviderUserFlowFactory create(AnalyticsModule module,
      Provider<IUserProvider> userProvider) {
    return new AnalyticsModule_ProviderUserFlowFactory(module, userProvider);
  }

  public static Flow<LearnUser> providerUserFlow(AnalyticsModule instance, IUserProvider userProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null flow.
    return Preconditions.checkNotNullFromProvides(instance.providerUserFlow(userProvider));
  }
}
