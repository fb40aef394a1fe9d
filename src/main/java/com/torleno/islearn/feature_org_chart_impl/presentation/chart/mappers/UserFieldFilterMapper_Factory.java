/*
 * Supplies UserFieldFilterMapper through Dagger's Factory interface. get returns a fresh mapper on
 * every call, and create returns one shared factory from InstanceHolder, which is initialised only
 * when first touched.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers;

import dagger.internal.Factory;

public final class UserFieldFilterMapper_Factory implements Factory<UserFieldFilterMapper> {
  public UserFieldFilterMapper_Factory() {
  }

  @Override
  public UserFieldFilterMapper get() {
    return newInstance();
  }

  public static UserFieldFilterMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserFieldFilterMapper newInstance() {
    return new UserFieldFilterMapper();
  }

  private static final class InstanceHolder {
    private static final UserFieldFilterMapper_Factory INSTANCE = new UserFieldFilterMapper_Factory();
  }
}
