/*
 * Supplies FilterIdsFactory to Dagger; it needs no dependencies, so the factory holds no
 * providers.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.factory;

import dagger.internal.Factory;

public final class FilterIdsFactory_Factory implements Factory<FilterIdsFactory> {
  public FilterIdsFactory_Factory() {
  }

  @Override
  public FilterIdsFactory get() {
    return newInstance();
  }

  public static FilterIdsFactory_Factory create() {
    // Returns one shared factory, made on first use by the holder class; get still builds a new
    // FilterIdsFactory on every call.
    return InstanceHolder.INSTANCE;
  }

  public static FilterIdsFactory newInstance() {
    return new FilterIdsFactory();
  }

  private static final class InstanceHolder {
    private static final FilterIdsFactory_Factory INSTANCE = new FilterIdsFactory_Factory();
  }
}
