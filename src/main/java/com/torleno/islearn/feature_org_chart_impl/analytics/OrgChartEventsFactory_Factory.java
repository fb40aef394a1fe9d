/*
 * Builds OrgChartEventsFactory for Dagger. Having no inputs, it needs only one factory object,
 * which create hands out from a holder class that is loaded on first use, while get still makes a
 * new instance on each call.
 */
package com.torleno.islearn.feature_org_chart_impl.analytics;

import dagger.internal.Factory;

public final class OrgChartEventsFactory_Factory implements Factory<OrgChartEventsFactory> {
  public OrgChartEventsFactory_Factory() {
  }

  @Override
  public OrgChartEventsFactory get() {
    return newInstance();
  }

  public static OrgChartEventsFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrgChartEventsFactory newInstance() {
    return new OrgChartEventsFactory();
  }

  private static final class InstanceHolder {
    private static final OrgChartEventsFactory_Factory INSTANCE = new OrgChartEventsFactory_Factory();
  }
}
