/*
 * Supplies DepartmentsNodeMapper to Dagger; the mapper has no dependencies, so the factory holds
 * none.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers;

import dagger.internal.Factory;

public final class DepartmentsNodeMapper_Factory implements Factory<DepartmentsNodeMapper> {
  public DepartmentsNodeMapper_Factory() {
  }

  @Override
  public DepartmentsNodeMapper get() {
    return newInstance();
  }

  public static DepartmentsNodeMapper_Factory create() {
    // Returns the one lazily made shared factory; each get still builds a new mapper.
    return InstanceHolder.INSTANCE;
  }

  public static DepartmentsNodeMapper newInstance() {
    return new DepartmentsNodeMapper();
  }

  private static final class InstanceHolder {
    private static final DepartmentsNodeMapper_Factory INSTANCE = new DepartmentsNodeMapper_Factory();
  }
}
