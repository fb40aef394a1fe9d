/*
 * Dagger factory that assembles MyTeamItemsMapper from three providers: one for the legacy
 * builder, one for the newer builder and one for the dashboard version source. get() pulls a value
 * from each provider and passes them to the constructor in the order it declares. Whether those
 * values are shared between mappers depends on how each provider is scoped.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping;

import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.IDashboardVersionProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link MyTeamItemsMapper} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class MyTeamItemsMapper_Factory implements Factory<MyTeamItemsMapper> {
  private final Provider<LegacyDashboardItemsMapper> legacyDashboardItemsMapperProvider;

  private final Provider<DashboardItemsMapper> dashboardItemsMapperProvider;

  private final Provider<IDashboardVersionProvider> dashboardVersionProviderProvider;

  public MyTeamItemsMapper_Factory(Provider<LegacyDashboardItemsMapper> legacyDashboardItemsMapperProvider, Provider<DashboardItemsMapper> dashboardItemsMapperProvider, Provider<IDashboardVersionProvider> dashboardVersionProviderProvider) {
    this.legacyDashboardItemsMapperProvider = legacyDashboardItemsMapperProvider;
    this.dashboardItemsMapperProvider = dashboardItemsMapperProvider;
    this.dashboardVersionProviderProvider = dashboardVersionProviderProvider;
  }

  @Override
  public MyTeamItemsMapper get() {
    // The providers are asked only when get() runs, not when the factory is created, so the
    // factory can exist before its dependencies are ready. Each call asks all three again.
    return newInstance(legacyDashboardItemsMapperProvider.get(), dashboardItemsMapperProvider.get(), dashboardVersionProviderProvider.get());
  }

  // create() only stores the providers and calls none of them, so nothing is built until get().
  public static MyTeamItemsMapper_Factory create(Provider<LegacyDashboardItemsMapper> legacyDashboardItemsMapperProvider, Provider<DashboardItemsMapper> dashboardItemsMapperProvider, Provider<IDashboardVersionProvider> dashboardVersionProviderProvider) {
    return new MyTeamItemsMapper_Factory(legacyDashboardItemsMapperProvider, dashboardItemsMapperProvider, dashboardVersionProviderProvider);
  }

  // Builds the mapper from instances that are already at hand, without going through any Provider.
  public static MyTeamItemsMapper newInstance(LegacyDashboardItemsMapper legacyDashboardItemsMapper, DashboardItemsMapper dashboardItemsMapper, IDashboardVersionProvider dashboardVersionProvider) {
    return new MyTeamItemsMapper(legacyDashboardItemsMapper, dashboardItemsMapper, dashboardVersionProvider);
  }
}
