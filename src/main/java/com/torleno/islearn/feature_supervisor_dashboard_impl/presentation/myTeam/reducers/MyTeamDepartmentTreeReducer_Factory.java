/*
 * Dagger factory for MyTeamDepartmentTreeReducer, gathering four dependencies: the row builder
 * MyTeamItemsMapper, the sorter MyTeamSorter, a FiltersStateMapper and the dashboard cache. Each
 * get() asks all four providers and passes the results to the constructor in that order. Because
 * of this, the reducer uses the version-dependent row building and sorting defined in those two
 * mapping classes.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers;

import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.IDashboardCache;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.FiltersStateMapper;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamItemsMapper;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamSorter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link MyTeamDepartmentTreeReducer} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class MyTeamDepartmentTreeReducer_Factory implements Factory<MyTeamDepartmentTreeReducer> {
  // MyTeamItemsMapper and MyTeamSorter both read the dashboard version on each call, so the
  // reducer's rows and their order follow the same V1 or V2 choice.
  private final Provider<MyTeamItemsMapper> myTeamItemsMapperProvider;

  private final Provider<MyTeamSorter> myTeamSorterProvider;

  private final Provider<FiltersStateMapper> filtersStateMapperProvider;

  // The cache's lifetime depends on how its provider is bound; this factory only asks for it.
  private final Provider<IDashboardCache> dashboardCacheProvider;

  public MyTeamDepartmentTreeReducer_Factory(Provider<MyTeamItemsMapper> myTeamItemsMapperProvider, Provider<MyTeamSorter> myTeamSorterProvider, Provider<FiltersStateMapper> filtersStateMapperProvider, Provider<IDashboardCache> dashboardCacheProvider) {
    this.myTeamItemsMapperProvider = myTeamItemsMapperProvider;
    this.myTeamSorterProvider = myTeamSorterProvider;
    this.filtersStateMapperProvider = filtersStateMapperProvider;
    this.dashboardCacheProvider = dashboardCacheProvider;
  }

  @Override
  public MyTeamDepartmentTreeReducer get() {
    // The arguments must follow the constructor's order: items mapper, sorter, filters mapper,
    // cache.
    return newInstance(myTeamItemsMapperProvider.get(), myTeamSorterProvider.get(), filtersStateMapperProvider.get(), dashboardCacheProvider.get());
  }

  // Stores the four providers without calling them.
  public static MyTeamDepartmentTreeReducer_Factory create(Provider<MyTeamItemsMapper> myTeamItemsMapperProvider, Provider<MyTeamSorter> myTeamSorterProvider, Provider<FiltersStateMapper> filtersStateMapperProvider, Provider<IDashboardCache> dashboardCacheProvider) {
    return new MyTeamDepartmentTreeReducer_Factory(myTeamItemsMapperProvider, myTeamSorterProvider, filtersStateMapperProvider, dashboardCacheProvider);
  }

  // Builds the reducer from ready instances, skipping the providers.
  public static MyTeamDepartmentTreeReducer newInstance(MyTeamItemsMapper myTeamItemsMapper, MyTeamSorter myTeamSorter, FiltersStateMapper filtersStateMapper, IDashboardCache dashboardCache) {
    return new MyTeamDepartmentTreeReducer(myTeamItemsMapper, myTeamSorter, filtersStateMapper, dashboardCache);
  }
}
