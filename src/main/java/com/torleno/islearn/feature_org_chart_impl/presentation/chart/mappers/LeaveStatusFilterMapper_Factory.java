/*
 * Supplies LeaveStatusFilterMapper through Dagger's Factory interface. get builds a new mapper on
 * every call. create returns one shared factory from InstanceHolder, and that nested class is
 * initialised only on first access.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers;

import dagger.internal.Factory;

public final class LeaveStatusFilterMapper_Factory implements Factory<LeaveStatusFilterMapper> {
  public LeaveStatusFilterMapper_Factory() {
  }

  @Override
  public LeaveStatusFilterMapper get() {
    return newInstance();
  }

  public static LeaveStatusFilterMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeaveStatusFilterMapper newInstance() {
    return new LeaveStatusFilterMapper();
  }

  private static final class InstanceHolder {
    private static final LeaveStatusFilterMapper_Factory INSTANCE = new LeaveStatusFilterMapper_Factory();
  }
}
