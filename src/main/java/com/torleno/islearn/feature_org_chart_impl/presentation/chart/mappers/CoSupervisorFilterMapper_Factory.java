/*
 * Supplies CoSupervisorFilterMapper to Dagger; the mapper takes no dependencies, so this factory
 * keeps no state.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers;

import dagger.internal.Factory;

public final class CoSupervisorFilterMapper_Factory implements Factory<CoSupervisorFilterMapper> {
  public CoSupervisorFilterMapper_Factory() {
  }

  @Override
  public CoSupervisorFilterMapper get() {
    return newInstance();
  }

  public static CoSupervisorFilterMapper_Factory create() {
    // Always returns the same factory, created lazily by the holder class on the first call; get
    // still returns a new mapper each time.
    return InstanceHolder.INSTANCE;
  }

  public static CoSupervisorFilterMapper newInstance() {
    return new CoSupervisorFilterMapper();
  }

  private static final class InstanceHolder {
    private static final CoSupervisorFilterMapper_Factory INSTANCE = new CoSupervisorFilterMapper_Factory();
  }
}
