/*
 * Supplies SupervisorFilterMapper through Dagger's Factory interface. get creates a new mapper
 * each time, and create returns a single factory kept in InstanceHolder, which is initialised on
 * first access.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers;

import dagger.internal.Factory;

public final class SupervisorFilterMapper_Factory implements Factory<SupervisorFilterMapper> {
  public SupervisorFilterMapper_Factory() {
  }

  @Override
  public SupervisorFilterMapper get() {
    return newInstance();
  }

  public static SupervisorFilterMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupervisorFilterMapper newInstance() {
    return new SupervisorFilterMapper();
  }

  private static final class InstanceHolder {
    private static final SupervisorFilterMapper_Factory INSTANCE = new SupervisorFilterMapper_Factory();
  }
}
