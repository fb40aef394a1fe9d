/*
 * Dagger factory for QueryConditionsMapper that holds providers for the row-adding delegate and
 * the dashboard version source.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping;

import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.IDashboardVersionProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link QueryConditionsMapper} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class QueryConditionsMapper_Factory implements Factory<QueryConditionsMapper> {
  private final Provider<MyTeamListItemAddDelegate> myTeamListItemAddDelegateProvider;

  private final Provider<IDashboardVersionProvider> dashboardVersionProviderProvider;

  public QueryConditionsMapper_Factory(Provider<MyTeamListItemAddDelegate> myTeamListItemAddDelegateProvider, Provider<IDashboardVersionProvider> dashboardVersionProviderProvider) {
    this.myTeamListItemAddDelegateProvider = myTeamListItemAddDelegateProvider;
    this.dashboardVersionProviderProvider = dashboardVersionProviderProvider;
  }

  @Override
  public QueryConditionsMapper get() {
    // Both providers are asked on each get(), in constructor order: delegate first, then version
    // provider.
    return newInstance(myTeamListItemAddDelegateProvider.get(), dashboardVersionProviderProvider.get());
  }

  // Stores the providers without calling them; nothing is built until get().
  public static QueryConditionsMapper_Factory create(Provider<MyTeamListItemAddDelegate> myTeamListItemAddDelegateProvider, Provider<IDashboardVersionProvider> dashboardVersionProviderProvider) {
    return new QueryConditionsMapper_Factory(myTeamListItemAddDelegateProvider, dashboardVersionProviderProvider);
  }

  // Builds the mapper from ready instances, without going through Provider.
  public static QueryConditionsMapper newInstance(MyTeamListItemAddDelegate myTeamListItemAddDelegate, IDashboardVersionProvider dashboardVersionProvider) {
    return new QueryConditionsMapper(myTeamListItemAddDelegate, dashboardVersionProvider);
  }
}
