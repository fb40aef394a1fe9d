/*
 * Builds DashboardSynchronizer from providers of the dashboard cache, the grouping check and a
 * coroutine scope. create() stores the three providers; get() asks each one for a value and passes
 * the values on through newInstance(), which a caller already holding the objects can also use
 * directly. Nothing here applies the FeatureScope of the synchronizer, so every get() on this
 * factory constructs a new one.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.root;

import com.torleno.islearn.feature_supervisor_dashboard_impl.data.DashboardCache;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.IsGroupingEnabledUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Makes a new {@link DashboardSynchronizer} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class DashboardSynchronizer_Factory implements Factory<DashboardSynchronizer> {
  private final Provider<DashboardCache> dashboardCacheProvider;

  private final Provider<IsGroupingEnabledUseCase> isGroupingEnabledProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public DashboardSynchronizer_Factory(Provider<DashboardCache> dashboardCacheProvider, Provider<IsGroupingEnabledUseCase> isGroupingEnabledProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.dashboardCacheProvider = dashboardCacheProvider;
    this.isGroupingEnabledProvider = isGroupingEnabledProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public DashboardSynchronizer get() {
    // Arguments go in constructor order: cache, grouping check, scope.
    return newInstance(dashboardCacheProvider.get(), isGroupingEnabledProvider.get(), coroutineScopeProvider.get());
  }

  public static DashboardSynchronizer_Factory create(Provider<DashboardCache> dashboardCacheProvider, Provider<IsGroupingEnabledUseCase> isGroupingEnabledProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new DashboardSynchronizer_Factory(dashboardCacheProvider, isGroupingEnabledProvider, coroutineScopeProvider);
  }

  public static DashboardSynchronizer newInstance(DashboardCache dashboardCache, IsGroupingEnabledUseCase isGroupingEnabled, CoroutineScope coroutineScope) {
    return new DashboardSynchronizer(dashboardCache, isGroupingEnabled, coroutineScope);
  }
}
