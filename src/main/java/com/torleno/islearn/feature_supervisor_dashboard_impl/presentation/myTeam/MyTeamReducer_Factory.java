/*
 * Builds MyTeamReducer through Dagger's Factory interface from nine providers, one for each part
 * the reducer is made of: the search, common-filter, learning-filter, common, sort, group,
 * department-tree and update-team-items reducers, plus the root filter-item mapper. create only
 * stores the providers, and nothing is resolved until get runs. get asks every provider once and
 * passes the results to newInstance. newInstance is the single place that calls the reducer's
 * constructor, so its argument order must follow that constructor.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam;

import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamCommonFilterReducer;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamCommonReducer;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamDepartmentTreeReducer;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamGroupReducer;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamLearningFilterReducer;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamSearchReducer;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamSortReducer;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamUpdateTeamItemsReducer;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link MyTeamReducer} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class MyTeamReducer_Factory implements Factory<MyTeamReducer> {
  // Each provider field is set once in the constructor and read only in get. There is one field
  // per reducer constructor parameter, so adding a part to MyTeamReducer means adding a field, a
  // constructor and create parameter, and a newInstance argument in the same position.
  private final Provider<MyTeamSearchReducer> searchReducerProvider;

  private final Provider<MyTeamCommonFilterReducer> commonFilterReducerProvider;

  private final Provider<MyTeamLearningFilterReducer> learningFilterReducerProvider;

  private final Provider<MyTeamCommonReducer> commonReducerProvider;

  private final Provider<MyTeamSortReducer> sortReducerProvider;

  private final Provider<MyTeamGroupReducer> groupReducerProvider;

  private final Provider<MyTeamDepartmentTreeReducer> departmentTreeReducerProvider;

  private final Provider<MyTeamUpdateTeamItemsReducer> updateTeamItemsReducerProvider;

  private final Provider<RootFilterItemMapper> rootFilterItemMapperProvider;

  // Takes the providers in the reducer's parameter order and calls none of them, so building the
  // factory never builds a reducer part.
  public MyTeamReducer_Factory(Provider<MyTeamSearchReducer> searchReducerProvider, Provider<MyTeamCommonFilterReducer> commonFilterReducerProvider, Provider<MyTeamLearningFilterReducer> learningFilterReducerProvider, Provider<MyTeamCommonReducer> commonReducerProvider, Provider<MyTeamSortReducer> sortReducerProvider, Provider<MyTeamGroupReducer> groupReducerProvider, Provider<MyTeamDepartmentTreeReducer> departmentTreeReducerProvider, Provider<MyTeamUpdateTeamItemsReducer> updateTeamItemsReducerProvider, Provider<RootFilterItemMapper> rootFilterItemMapperProvider) {
    this.searchReducerProvider = searchReducerProvider;
    this.commonFilterReducerProvider = commonFilterReducerProvider;
    this.learningFilterReducerProvider = learningFilterReducerProvider;
    this.commonReducerProvider = commonReducerProvider;
    this.sortReducerProvider = sortReducerProvider;
    this.groupReducerProvider = groupReducerProvider;
    this.departmentTreeReducerProvider = departmentTreeReducerProvider;
    this.updateTeamItemsReducerProvider = updateTeamItemsReducerProvider;
    this.rootFilterItemMapperProvider = rootFilterItemMapperProvider;
  }

  // Calls the nine providers left to right, in the order the reducer's constructor lists them.
  // Whether reducers from successive calls share a part depends on how each provider is scoped,
  // not on this factory.
  @Override
  public MyTeamReducer get() {
    return newInstance(searchReducerProvider.get(), commonFilterReducerProvider.get(), learningFilterReducerProvider.get(), commonReducerProvider.get(), sortReducerProvider.get(), groupReducerProvider.get(), departmentTreeReducerProvider.get(), updateTeamItemsReducerProvider.get(), rootFilterItemMapperProvider.get());
  }

  // Does the same as the constructor: it gives callers a static entry point that does no work
  // beyond storing the providers.
  public static MyTeamReducer_Factory create(Provider<MyTeamSearchReducer> searchReducerProvider, Provider<MyTeamCommonFilterReducer> commonFilterReducerProvider, Provider<MyTeamLearningFilterReducer> learningFilterReducerProvider, Provider<MyTeamCommonReducer> commonReducerProvider, Provider<MyTeamSortReducer> sortReducerProvider, Provider<MyTeamGroupReducer> groupReducerProvider, Provider<MyTeamDepartmentTreeReducer> departmentTreeReducerProvider, Provider<MyTeamUpdateTeamItemsReducer> updateTeamItemsReducerProvider, Provider<RootFilterItemMapper> rootFilterItemMapperProvider) {
    return new MyTeamReducer_Factory(searchReducerProvider, commonFilterReducerProvider, learningFilterReducerProvider, commonReducerProvider, sortReducerProvider, groupReducerProvider, departmentTreeReducerProvider, updateTeamItemsReducerProvider, rootFilterItemMapperProvider);
  }

  // Builds a reducer from parts already in hand, skipping the providers; get routes through here,
  // so both paths call the constructor the same way.
  public static MyTeamReducer newInstance(MyTeamSearchReducer searchReducer, MyTeamCommonFilterReducer commonFilterReducer, MyTeamLearningFilterReducer learningFilterReducer, MyTeamCommonReducer commonReducer, MyTeamSortReducer sortReducer, MyTeamGroupReducer groupReducer, MyTeamDepartmentTreeReducer departmentTreeReducer, MyTeamUpdateTeamItemsReducer updateTeamItemsReducer, RootFilterItemMapper rootFilterItemMapper) {
    return new MyTeamReducer(searchReducer, commonFilterReducer, learningFilterReducer, commonReducer, sortReducer, groupReducer, departmentTreeReducer, updateTeamItemsReducer, rootFilterItemMapper);
  }
}
