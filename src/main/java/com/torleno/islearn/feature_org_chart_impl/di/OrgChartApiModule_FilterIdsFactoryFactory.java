/*
 * Supplies IFilterIdsFactory through OrgChartApiModule. get passes the held module to the static
 * filterIdsFactory, which calls the module and checks the result.
 */
package com.torleno.islearn.feature_org_chart_impl.di;

import com.torleno.islearn.feature_public_profile_api.presentation.IFilterIdsFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IFilterIdsFactory; the module method takes nothing.
 */
public final class OrgChartApiModule_FilterIdsFactoryFactory implements Factory<IFilterIdsFactory> {
  /**
   * Fixed at construction; every get goes through it.
   */
  private final OrgChartApiModule module;

  public OrgChartApiModule_FilterIdsFactoryFactory(OrgChartApiModule module) {
    this.module = module;
  }

  @Override
  public IFilterIdsFactory get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return filterIdsFactory(module);
  }

  /**
   * The module method builds a new FilterIdsFactory each time, so two gets without DoubleCheck
   * yield two distinct objects.
   */
  public static OrgChartApiModule_FilterIdsFactoryFactory create(OrgChartApiModule module) {
    return new OrgChartApiModule_FilterIdsFactoryFactory(module);
  }

  public static IFilterIdsFactory filterIdsFactory(OrgChartApiModule instance) {
    // A null from OrgChartApiModule.filterIdsFactory is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.filterIdsFactory());
  }
}
