/*
 * Supplies MyTeamCommonFilterReducer instances to Dagger by holding one Provider for each of the
 * reducer's six constructor dependencies. The constructor and create only store these providers.
 * Nothing is resolved until get runs. Then each provider is asked for a value in a fixed order
 * (items mapper, sorter, filters state mapper, dashboard cache, search reducer, root filter item
 * mapper), and the values go to newInstance, which calls the reducer's constructor. Apart from the
 * provider references, nothing is kept between calls.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers;

import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.IDashboardCache;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.RootFilterItemMapper;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.FiltersStateMapper;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamItemsMapper;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamSorter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the object graph can ask this class for a reducer whenever one
 * is needed without knowing its constructor.
 */
public final class MyTeamCommonFilterReducer_Factory implements Factory<MyTeamCommonFilterReducer> {
  private final Provider<MyTeamItemsMapper> myTeamItemsMapperProvider;

  private final Provider<MyTeamSorter> myTeamSorterProvider;

  private final Provider<FiltersStateMapper> filtersStateMapperProvider;

  private final Provider<IDashboardCache> dashboardCacheProvider;

  private final Provider<MyTeamSearchReducer> searchReducerProvider;

  private final Provider<RootFilterItemMapper> rootFilterItemMapperProvider;

  /**
   * Storing the providers instead of their values defers building the mappers, cache and search
   * reducer until a reducer is actually requested.
   */
  public MyTeamCommonFilterReducer_Factory(
      Provider<MyTeamItemsMapper> myTeamItemsMapperProvider,
      Provider<MyTeamSorter> myTeamSorterProvider,
      Provider<FiltersStateMapper> filtersStateMapperProvider,
      Provider<IDashboardCache> dashboardCacheProvider,
      Provider<MyTeamSearchReducer> searchReducerProvider,
      Provider<RootFilterItemMapper> rootFilterItemMapperProvider) {
    this.myTeamItemsMapperProvider = myTeamItemsMapperProvider;
    this.myTeamSorterProvider = myTeamSorterProvider;
    this.filtersStateMapperProvider = filtersStateMapperProvider;
    this.dashboardCacheProvider = dashboardCacheProvider;
    this.searchReducerProvider = searchReducerProvider;
    this.rootFilterItemMapperProvider = rootFilterItemMapperProvider;
  }

  /**
   * No reducer is cached here, so each call constructs a new MyTeamCommonFilterReducer. Whether
   * its dependencies are shared with other reducers depends only on what each provider returns.
   */
  @Override
  public MyTeamCommonFilterReducer get() {
    return newInstance(myTeamItemsMapperProvider.get(), myTeamSorterProvider.get(), filtersStateMapperProvider.get(), dashboardCacheProvider.get(), searchReducerProvider.get(), rootFilterItemMapperProvider.get());
  }

  public static MyTeamCommonFilterReducer_Factory create(
      Provider<MyTeamItemsMapper> myTeamItemsMapperProvider,
      Provider<MyTeamSorter> myTeamSorterProvider,
      Provider<FiltersStateMapper> filtersStateMapperProvider,
      Provider<IDashboardCache> dashboardCacheProvider,
      Provider<MyTeamSearchReducer> searchReducerProvider,
      Provider<RootFilterItemMapper> rootFilterItemMapperProvider) {
    return new MyTeamCommonFilterReducer_Factory(myTeamItemsMapperProvider, myTeamSorterProvider, filtersStateMapperProvider, dashboardCacheProvider, searchReducerProvider, rootFilterItemMapperProvider);
  }

  /**
   * Callers that already hold the six dependencies can build a reducer through this method without
   * wrapping them in providers; the argument order matches the reducer's constructor.
   */
  public static MyTeamCommonFilterReducer newInstance(MyTeamItemsMapper myTeamItemsMapper,
      MyTeamSorter myTeamSorter, FiltersStateMapper filtersStateMapper,
      IDashboardCache dashboardCache, MyTeamSearchReducer searchReducer,
      RootFilterItemMapper rootFilterItemMapper) {
    return new MyTeamCommonFilterReducer(myTeamItemsMapper, myTeamSorter, filtersStateMapper, dashboardCache, searchReducer, rootFilterItemMapper);
  }
}
