/*
 * Supplies IEmployeeListAdapterFactory to a component through OrgChartApiModule. create wraps a
 * module instance, get delegates to the static employeeListAdapterFactory, and that method calls
 * the module and checks the result.
 */
package com.torleno.islearn.feature_org_chart_impl.di;

import com.torleno.islearn.feature_public_profile_api.ui.IEmployeeListAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IEmployeeListAdapterFactory; the module method takes nothing.
 */
public final class OrgChartApiModule_EmployeeListAdapterFactoryFactory implements Factory<IEmployeeListAdapterFactory> {
  /**
   * Set once in the constructor and read on every get.
   */
  private final OrgChartApiModule module;

  public OrgChartApiModule_EmployeeListAdapterFactoryFactory(OrgChartApiModule module) {
    this.module = module;
  }

  @Override
  public IEmployeeListAdapterFactory get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return employeeListAdapterFactory(module);
  }

  /**
   * Returns a new wrapper on each call; nothing is shared between create calls.
   */
  public static OrgChartApiModule_EmployeeListAdapterFactoryFactory create(OrgChartApiModule module) {
    return new OrgChartApiModule_EmployeeListAdapterFactoryFactory(module);
  }

  public static IEmployeeListAdapterFactory employeeListAdapterFactory(OrgChartApiModule instance) {
    // A null from OrgChartApiModule.employeeListAdapterFactory is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.employeeListAdapterFactory());
  }
}
