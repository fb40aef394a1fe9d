/*
 * Builds MyTeamUpdateTeamItemsReducer, the reducer with the most collaborators in this set: the
 * team-items mapper, the sorter, a search reducer, the filters-state mapper and the sort-type item
 * mapper. The five providers are kept in fields. Each get() pulls one value from each provider and
 * passes them to newInstance. The search reducer also comes from a provider, so the updating
 * reducer gets whatever instance that provider yields at the moment of the call.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers;

import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.FiltersStateMapper;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamItemsMapper;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamSorter;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.SortTypeItemMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link MyTeamUpdateTeamItemsReducer} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class MyTeamUpdateTeamItemsReducer_Factory implements Factory<MyTeamUpdateTeamItemsReducer> {
  private final Provider<MyTeamItemsMapper> myTeamItemsMapperProvider;

  private final Provider<MyTeamSorter> myTeamSorterProvider;

  // Supplies a whole reducer rather than a mapper. Each get() of this factory asks it again, so
  // whether the MyTeamSearchReducer is fresh or shared follows that provider's scoping.
  private final Provider<MyTeamSearchReducer> searchReducerProvider;

  private final Provider<FiltersStateMapper> filtersStateMapperProvider;

  private final Provider<SortTypeItemMapper> sortTypeItemMapperProvider;

  public MyTeamUpdateTeamItemsReducer_Factory(Provider<MyTeamItemsMapper> myTeamItemsMapperProvider, Provider<MyTeamSorter> myTeamSorterProvider, Provider<MyTeamSearchReducer> searchReducerProvider, Provider<FiltersStateMapper> filtersStateMapperProvider, Provider<SortTypeItemMapper> sortTypeItemMapperProvider) {
    this.myTeamItemsMapperProvider = myTeamItemsMapperProvider;
    this.myTeamSorterProvider = myTeamSorterProvider;
    this.searchReducerProvider = searchReducerProvider;
    this.filtersStateMapperProvider = filtersStateMapperProvider;
    this.sortTypeItemMapperProvider = sortTypeItemMapperProvider;
  }

  @Override
  public MyTeamUpdateTeamItemsReducer get() {
    // All five providers are queried on every call, in constructor order; this factory caches none
    // of them.
    return newInstance(myTeamItemsMapperProvider.get(), myTeamSorterProvider.get(), searchReducerProvider.get(), filtersStateMapperProvider.get(), sortTypeItemMapperProvider.get());
  }

  public static MyTeamUpdateTeamItemsReducer_Factory create(Provider<MyTeamItemsMapper> myTeamItemsMapperProvider, Provider<MyTeamSorter> myTeamSorterProvider, Provider<MyTeamSearchReducer> searchReducerProvider, Provider<FiltersStateMapper> filtersStateMapperProvider, Provider<SortTypeItemMapper> sortTypeItemMapperProvider) {
    return new MyTeamUpdateTeamItemsReducer_Factory(myTeamItemsMapperProvider, myTeamSorterProvider, searchReducerProvider, filtersStateMapperProvider, sortTypeItemMapperProvider);
  }

  // Takes already resolved values, so the reducer can be built without any providers.
  public static MyTeamUpdateTeamItemsReducer newInstance(MyTeamItemsMapper myTeamItemsMapper, MyTeamSorter myTeamSorter, MyTeamSearchReducer searchReducer, FiltersStateMapper filtersStateMapper, SortTypeItemMapper sortTypeItemMapper) {
    return new MyTeamUpdateTeamItemsReducer(myTeamItemsMapper, myTeamSorter, searchReducer, filtersStateMapper, sortTypeItemMapper);
  }
}
