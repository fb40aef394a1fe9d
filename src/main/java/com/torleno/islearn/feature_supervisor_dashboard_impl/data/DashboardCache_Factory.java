/*
 * Dagger Factory for DashboardCache. It keeps the toggle provider and calls it only when an
 * instance is built.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data;

import com.torleno.islearn.feature_supervisor_dashboard_impl.data.storage.GlobalGroupingFeatureToggle;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link DashboardCache} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class DashboardCache_Factory implements Factory<DashboardCache> {
  private final Provider<GlobalGroupingFeatureToggle> globalGroupingFeatureToggleProvider;

  public DashboardCache_Factory(Provider<GlobalGroupingFeatureToggle> globalGroupingFeatureToggleProvider) {
    this.globalGroupingFeatureToggleProvider = globalGroupingFeatureToggleProvider;
  }

  @Override
  public DashboardCache get() {
    // Asks the provider for the toggle on every call, so each get() builds a separate cache.
    return newInstance(globalGroupingFeatureToggleProvider.get());
  }

  // Only stores the provider; nothing is resolved until get().
  public static DashboardCache_Factory create(Provider<GlobalGroupingFeatureToggle> globalGroupingFeatureToggleProvider) {
    return new DashboardCache_Factory(globalGroupingFeatureToggleProvider);
  }

  // Takes a ready toggle and skips the provider, for callers that already hold one.
  public static DashboardCache newInstance(GlobalGroupingFeatureToggle globalGroupingFeatureToggle) {
    return new DashboardCache(globalGroupingFeatureToggle);
  }
}
