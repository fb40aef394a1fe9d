/*
 * Supplies IOrgChartEventBus through OrgChartApiModule. Unlike the other API factories, its module
 * method reads IOrgChartComponent, so get fails whenever that component has not been initialised.
 */
package com.torleno.islearn.feature_org_chart_impl.di;

import com.torleno.islearn.feature_org_chart_api.IOrgChartEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IOrgChartEventBus; the module method takes nothing.
 */
public final class OrgChartApiModule_OrgChartEventBusFactory implements Factory<IOrgChartEventBus> {
  private final OrgChartApiModule module;

  public OrgChartApiModule_OrgChartEventBusFactory(OrgChartApiModule module) {
    this.module = module;
  }

  @Override
  public IOrgChartEventBus get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return orgChartEventBus(module);
  }

  public static OrgChartApiModule_OrgChartEventBusFactory create(OrgChartApiModule module) {
    return new OrgChartApiModule_OrgChartEventBusFactory(module);
  }

  /**
   * An exception from IOrgChartComponent.get is thrown before the null check is reached.
   */
  public static IOrgChartEventBus orgChartEventBus(OrgChartApiModule instance) {
    // A null from OrgChartApiModule.orgChartEventBus is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.orgChartEventBus());
  }
}
