/*
 * Dagger factory for DepartmentTreeStorage. Every get() constructs a new storage. create always
 * returns the same factory object, which the InstanceHolder class creates on first use.
 */
package com.torleno.islearn.feature_public_profile_impl.domain;

import dagger.internal.Factory;

public final class DepartmentTreeStorage_Factory implements Factory<DepartmentTreeStorage> {
  @Override
  public DepartmentTreeStorage get() {
    return newInstance();
  }

  public static DepartmentTreeStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DepartmentTreeStorage newInstance() {
    return new DepartmentTreeStorage();
  }

  private static final class InstanceHolder {
    private static final DepartmentTreeStorage_Factory INSTANCE = new DepartmentTreeStorage_Factory();
  }
}
