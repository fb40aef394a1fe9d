/*
 * Supplies DepartmentFilterMapper to Dagger; the mapper has no dependencies, so the factory holds
 * none.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers;

import dagger.internal.Factory;

public final class DepartmentFilterMapper_Factory implements Factory<DepartmentFilterMapper> {
  public DepartmentFilterMapper_Factory() {
  }

  @Override
  public DepartmentFilterMapper get() {
    return newInstance();
  }

  public static DepartmentFilterMapper_Factory create() {
    // Returns the one lazily made shared factory; each get still builds a new mapper.
    return InstanceHolder.INSTANCE;
  }

  public static DepartmentFilterMapper newInstance() {
    return new DepartmentFilterMapper();
  }

  private static final class InstanceHolder {
    private static final DepartmentFilterMapper_Factory INSTANCE = new DepartmentFilterMapper_Factory();
  }
}
