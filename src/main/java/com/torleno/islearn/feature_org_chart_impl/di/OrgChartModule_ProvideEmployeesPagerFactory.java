/*
 * Supplies a Pager by passing a data source and coroutine context provider, pulled from their
 * providers, to OrgChartModule.provideEmployeesPager. The static create builds the factory, and
 * the static provideEmployeesPager makes the module call and rejects a null result. Calls through
 * get and direct calls to the static method therefore share the same null check.
 */
package com.torleno.islearn.feature_org_chart_impl.di;

import com.torleno.islearn.corefeature.pager.Pager;
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_org_chart_impl.data.EmployeesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrgChartModule_ProvideEmployeesPagerFactory implements Factory<Pager> {
  private final OrgChartModule module;

  private final Provider<EmployeesDataSource> employeesDataSourceProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public OrgChartModule_ProvideEmployeesPagerFactory(OrgChartModule module,
      Provider<EmployeesDataSource> employeesDataSourceProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.module = module;
    this.employeesDataSourceProvider = employeesDataSourceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public Pager get() {
    // Nothing is cached: each get resolves both providers again and calls the module again.
    return provideEmployeesPager(module, employeesDataSourceProvider.get(), coroutineContextProvider.get());
  }

  public static OrgChartModule_ProvideEmployeesPagerFactory create(OrgChartModule module,
      Provider<EmployeesDataSource> employeesDataSourceProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new OrgChartModule_ProvideEmployeesPagerFactory(module, employeesDataSourceProvider, coroutineContextProvider);
  }

  public static Pager provideEmployeesPager(OrgChartModule instance,
      EmployeesDataSource employeesDataSource, CoroutineContextProvider coroutineContextProvider) {
    // A null returned by the module method throws NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeesPager(employeesDataSource, coroutineContextProvider));
  }
}
