/*
 * Dagger factory for MyTeamGroupReducer, wiring five dependencies: MyTeamItemsMapper for the rows,
 * MyTeamSorter for their order, SortTypeItemMapper to fit the sort to the grouping,
 * MyTeamSearchReducer and the dashboard cache. get() asks every provider on each call and passes
 * the values to the constructor in that order.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers;

import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.IDashboardCache;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamItemsMapper;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamSorter;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.SortTypeItemMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link MyTeamGroupReducer} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class MyTeamGroupReducer_Factory implements Factory<MyTeamGroupReducer> {
  private final Provider<MyTeamItemsMapper> myTeamItemsMapperProvider;

  private final Provider<MyTeamSorter> myTeamSorterProvider;

  // SortTypeItemMapper swaps the head-count sorts for learning sorts under BY_LEARNERS. Without
  // that swap, MyTeamSorter would give every learner a count of 1 and order them only by name.
  private final Provider<SortTypeItemMapper> sortTypeItemMapperProvider;

  private final Provider<MyTeamSearchReducer> searchReducerProvider;

  private final Provider<IDashboardCache> dashboardCacheProvider;

  public MyTeamGroupReducer_Factory(Provider<MyTeamItemsMapper> myTeamItemsMapperProvider, Provider<MyTeamSorter> myTeamSorterProvider, Provider<SortTypeItemMapper> sortTypeItemMapperProvider, Provider<MyTeamSearchReducer> searchReducerProvider, Provider<IDashboardCache> dashboardCacheProvider) {
    this.myTeamItemsMapperProvider = myTeamItemsMapperProvider;
    this.myTeamSorterProvider = myTeamSorterProvider;
    this.sortTypeItemMapperProvider = sortTypeItemMapperProvider;
    this.searchReducerProvider = searchReducerProvider;
    this.dashboardCacheProvider = dashboardCacheProvider;
  }

  @Override
  public MyTeamGroupReducer get() {
    // Each get() makes five provider calls, in constructor order: items mapper, sorter, sort-type
    // mapper, search reducer, cache.
    return newInstance(myTeamItemsMapperProvider.get(), myTeamSorterProvider.get(), sortTypeItemMapperProvider.get(), searchReducerProvider.get(), dashboardCacheProvider.get());
  }

  // create() stores the providers without calling any of them, so nothing is built until get().
  public static MyTeamGroupReducer_Factory create(Provider<MyTeamItemsMapper> myTeamItemsMapperProvider, Provider<MyTeamSorter> myTeamSorterProvider, Provider<SortTypeItemMapper> sortTypeItemMapperProvider, Provider<MyTeamSearchReducer> searchReducerProvider, Provider<IDashboardCache> dashboardCacheProvider) {
    return new MyTeamGroupReducer_Factory(myTeamItemsMapperProvider, myTeamSorterProvider, sortTypeItemMapperProvider, searchReducerProvider, dashboardCacheProvider);
  }

  // Builds the reducer straight from ready instances, with no Provider involved.
  public static MyTeamGroupReducer newInstance(MyTeamItemsMapper myTeamItemsMapper, MyTeamSorter myTeamSorter, SortTypeItemMapper sortTypeItemMapper, MyTeamSearchReducer searchReducer, IDashboardCache dashboardCache) {
    return new MyTeamGroupReducer(myTeamItemsMapper, myTeamSorter, sortTypeItemMapper, searchReducer, dashboardCache);
  }
}
