/*
 * Builds ChartReducer for Dagger from the eight filter and search mappers it is made of. The
 * constructor and create keep one provider per mapper, and get pulls one value from each and
 * passes them, in constructor order, to newInstance, which calls ChartReducer's constructor. Every
 * provider has its own type, so unlike the executor's factory a mix-up of positions fails to
 * compile instead of quietly swapping two dependencies.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart;

import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.BirthdayFilterMapper;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.CoSupervisorFilterMapper;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.DepartmentFilterMapper;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.LeaveStatusFilterMapper;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.RootFilterMapper;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.SearchStateMapper;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.SupervisorFilterMapper;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.UserFieldFilterMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds only providers, so one factory can serve any number of get calls, each producing its own
 * reducer.
 */
public final class ChartReducer_Factory implements Factory<ChartReducer> {
  private final Provider<RootFilterMapper> rootFilterMapperProvider;
  private final Provider<DepartmentFilterMapper> departmentFilterMapperProvider;
  private final Provider<SupervisorFilterMapper> supervisorFilterMapperProvider;
  private final Provider<CoSupervisorFilterMapper> coSupervisorFilterMapperProvider;
  private final Provider<BirthdayFilterMapper> birthdayFilterMapperProvider;
  private final Provider<UserFieldFilterMapper> userFieldFilterMapperProvider;
  private final Provider<SearchStateMapper> searchStateMapperProvider;
  private final Provider<LeaveStatusFilterMapper> leaveStatusFilterMapperProvider;

  /**
   * Stores the providers without calling them; no mapper is built until get.
   */
  public ChartReducer_Factory(Provider<RootFilterMapper> rootFilterMapperProvider, Provider<DepartmentFilterMapper> departmentFilterMapperProvider, Provider<SupervisorFilterMapper> supervisorFilterMapperProvider, Provider<CoSupervisorFilterMapper> coSupervisorFilterMapperProvider, Provider<BirthdayFilterMapper> birthdayFilterMapperProvider, Provider<UserFieldFilterMapper> userFieldFilterMapperProvider, Provider<SearchStateMapper> searchStateMapperProvider, Provider<LeaveStatusFilterMapper> leaveStatusFilterMapperProvider) {
    this.rootFilterMapperProvider = rootFilterMapperProvider;
    this.departmentFilterMapperProvider = departmentFilterMapperProvider;
    this.supervisorFilterMapperProvider = supervisorFilterMapperProvider;
    this.coSupervisorFilterMapperProvider = coSupervisorFilterMapperProvider;
    this.birthdayFilterMapperProvider = birthdayFilterMapperProvider;
    this.userFieldFilterMapperProvider = userFieldFilterMapperProvider;
    this.searchStateMapperProvider = searchStateMapperProvider;
    this.leaveStatusFilterMapperProvider = leaveStatusFilterMapperProvider;
  }

  @Override
  public ChartReducer get() {
    // Each call asks every provider anew and returns a new ChartReducer, with the mappers passed
    // in the order root, department, supervisor, co-supervisor, birthday, user field, search
    // state, leave status, which the constructor must match.
    return newInstance(rootFilterMapperProvider.get(), departmentFilterMapperProvider.get(), supervisorFilterMapperProvider.get(), coSupervisorFilterMapperProvider.get(), birthdayFilterMapperProvider.get(), userFieldFilterMapperProvider.get(), searchStateMapperProvider.get(), leaveStatusFilterMapperProvider.get());
  }

  /**
   * Makes a new factory on each call and keeps no shared instance, unlike the no-argument mapper
   * factories, because it has providers to hold.
   */
  public static ChartReducer_Factory create(Provider<RootFilterMapper> rootFilterMapperProvider, Provider<DepartmentFilterMapper> departmentFilterMapperProvider, Provider<SupervisorFilterMapper> supervisorFilterMapperProvider, Provider<CoSupervisorFilterMapper> coSupervisorFilterMapperProvider, Provider<BirthdayFilterMapper> birthdayFilterMapperProvider, Provider<UserFieldFilterMapper> userFieldFilterMapperProvider, Provider<SearchStateMapper> searchStateMapperProvider, Provider<LeaveStatusFilterMapper> leaveStatusFilterMapperProvider) {
    return new ChartReducer_Factory(rootFilterMapperProvider, departmentFilterMapperProvider, supervisorFilterMapperProvider, coSupervisorFilterMapperProvider, birthdayFilterMapperProvider, userFieldFilterMapperProvider, searchStateMapperProvider, leaveStatusFilterMapperProvider);
  }

  /**
   * Builds a reducer from mappers already in hand, bypassing the providers; get goes through it
   * too, so both paths construct the reducer the same way.
   */
  public static ChartReducer newInstance(RootFilterMapper rootFilterMapper, DepartmentFilterMapper departmentFilterMapper, SupervisorFilterMapper supervisorFilterMapper, CoSupervisorFilterMapper coSupervisorFilterMapper, BirthdayFilterMapper birthdayFilterMapper, UserFieldFilterMapper userFieldFilterMapper, SearchStateMapper searchStateMapper, LeaveStatusFilterMapper leaveStatusFilterMapper) {
    return new ChartReducer(rootFilterMapper, departmentFilterMapper, supervisorFilterMapper, coSupervisorFilterMapper, birthdayFilterMapper, userFieldFilterMapper, searchStateMapper, leaveStatusFilterMapper);
  }
}
