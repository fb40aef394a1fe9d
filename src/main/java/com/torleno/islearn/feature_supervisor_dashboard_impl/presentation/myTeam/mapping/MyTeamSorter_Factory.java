/*
 * Dagger factory for MyTeamSorter. Its only dependency is the dashboard version provider, which
 * the sorter asks on every sort.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping;

import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.IDashboardVersionProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link MyTeamSorter} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class MyTeamSorter_Factory implements Factory<MyTeamSorter> {
  private final Provider<IDashboardVersionProvider> dashboardVersionProviderProvider;

  public MyTeamSorter_Factory(Provider<IDashboardVersionProvider> dashboardVersionProviderProvider) {
    this.dashboardVersionProviderProvider = dashboardVersionProviderProvider;
  }

  @Override
  public MyTeamSorter get() {
    // The provider is asked on each get(), so each sorter receives whatever instance that provider
    // returns at that time.
    return newInstance(dashboardVersionProviderProvider.get());
  }

  public static MyTeamSorter_Factory create(Provider<IDashboardVersionProvider> dashboardVersionProviderProvider) {
    return new MyTeamSorter_Factory(dashboardVersionProviderProvider);
  }

  // Builds the sorter from an existing version provider, bypassing Provider.
  public static MyTeamSorter newInstance(IDashboardVersionProvider dashboardVersionProvider) {
    return new MyTeamSorter(dashboardVersionProvider);
  }
}
