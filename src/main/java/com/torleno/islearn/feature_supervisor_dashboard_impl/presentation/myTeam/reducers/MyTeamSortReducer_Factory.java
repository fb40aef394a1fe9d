/*
 * Builds MyTeamSortReducer from a sorter provider and a sort-type item mapper provider. The
 * factory keeps the two providers it was built with. Each get() reads each provider once and hands
 * the values to newInstance, which calls the reducer's constructor in the same order.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers;

import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamSorter;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.SortTypeItemMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link MyTeamSortReducer} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class MyTeamSortReducer_Factory implements Factory<MyTeamSortReducer> {
  private final Provider<MyTeamSorter> myTeamSorterProvider;

  private final Provider<SortTypeItemMapper> sortTypeItemMapperProvider;

  public MyTeamSortReducer_Factory(Provider<MyTeamSorter> myTeamSorterProvider, Provider<SortTypeItemMapper> sortTypeItemMapperProvider) {
    this.myTeamSorterProvider = myTeamSorterProvider;
    this.sortTypeItemMapperProvider = sortTypeItemMapperProvider;
  }

  @Override
  public MyTeamSortReducer get() {
    // The sorter comes first and the item mapper second, matching the reducer's constructor; the
    // two types differ, so swapping them would not compile.
    return newInstance(myTeamSorterProvider.get(), sortTypeItemMapperProvider.get());
  }

  public static MyTeamSortReducer_Factory create(Provider<MyTeamSorter> myTeamSorterProvider, Provider<SortTypeItemMapper> sortTypeItemMapperProvider) {
    return new MyTeamSortReducer_Factory(myTeamSorterProvider, sortTypeItemMapperProvider);
  }

  public static MyTeamSortReducer newInstance(MyTeamSorter myTeamSorter, SortTypeItemMapper sortTypeItemMapper) {
    return new MyTeamSortReducer(myTeamSorter, sortTypeItemMapper);
  }
}
