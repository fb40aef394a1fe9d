/*
 * Builds MyTeamSearchReducer from three providers: the search-items mapper, the sorter and the
 * dashboard cache. The constructor or create() stores the providers once. Each get() asks all
 * three for a value and passes them through newInstance. Whether reducers share a cache or a
 * sorter is therefore decided by those providers, not here.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers;

import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.IDashboardCache;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamSearchItemsMapper;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamSorter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link MyTeamSearchReducer} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class MyTeamSearchReducer_Factory implements Factory<MyTeamSearchReducer> {
  private final Provider<MyTeamSearchItemsMapper> myTeamSearchItemsMapperProvider;

  private final Provider<MyTeamSorter> myTeamSorterProvider;

  private final Provider<IDashboardCache> dashboardCacheProvider;

  public MyTeamSearchReducer_Factory(Provider<MyTeamSearchItemsMapper> myTeamSearchItemsMapperProvider, Provider<MyTeamSorter> myTeamSorterProvider, Provider<IDashboardCache> dashboardCacheProvider) {
    this.myTeamSearchItemsMapperProvider = myTeamSearchItemsMapperProvider;
    this.myTeamSorterProvider = myTeamSorterProvider;
    this.dashboardCacheProvider = dashboardCacheProvider;
  }

  @Override
  public MyTeamSearchReducer get() {
    // The providers are read in the constructor's parameter order. Each call may receive fresh or
    // shared dependencies, depending on how the providers are scoped.
    return newInstance(myTeamSearchItemsMapperProvider.get(), myTeamSorterProvider.get(), dashboardCacheProvider.get());
  }

  public static MyTeamSearchReducer_Factory create(Provider<MyTeamSearchItemsMapper> myTeamSearchItemsMapperProvider, Provider<MyTeamSorter> myTeamSorterProvider, Provider<IDashboardCache> dashboardCacheProvider) {
    return new MyTeamSearchReducer_Factory(myTeamSearchItemsMapperProvider, myTeamSorterProvider, dashboardCacheProvider);
  }

  // Builds the reducer straight from ready values, for callers that bypass the providers.
  public static MyTeamSearchReducer newInstance(MyTeamSearchItemsMapper myTeamSearchItemsMapper, MyTeamSorter myTeamSorter, IDashboardCache dashboardCache) {
    return new MyTeamSearchReducer(myTeamSearchItemsMapper, myTeamSorter, dashboardCache);
  }
}
