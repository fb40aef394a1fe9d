/*
 * The Dagger factory for OrgChartEventBus. create returns one shared factory, made lazily in
 * InstanceHolder, but every get builds a new bus, so there is one bus per graph only when the
 * component caches it.
 */
package com.torleno.islearn.feature_org_chart_impl.domain;

import dagger.internal.Factory;

public final class OrgChartEventBus_Factory implements Factory<OrgChartEventBus> {
  public OrgChartEventBus_Factory() {
  }

  @Override
  public OrgChartEventBus get() {
    return newInstance();
  }

  public static OrgChartEventBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrgChartEventBus newInstance() {
    return new OrgChartEventBus();
  }

  private static final class InstanceHolder {
    private static final OrgChartEventBus_Factory INSTANCE = new OrgChartEventBus_Factory();
  }
}
