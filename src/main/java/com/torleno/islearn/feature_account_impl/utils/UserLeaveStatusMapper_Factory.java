/*
 * Supplies UserLeaveStatusMapper instances to Dagger; the factory holds no state, so one shared
 * factory serves every request.
 */
package com.torleno.islearn.feature_account_impl.utils;

import dagger.internal.Factory;

/**
 * Dagger factory for UserLeaveStatusMapper, which needs nothing; each get builds a new mapper.
 */
public final class UserLeaveStatusMapper_Factory implements Factory<UserLeaveStatusMapper> {
  @Override
  public UserLeaveStatusMapper get() {
    return newInstance();
  }

  public static UserLeaveStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserLeaveStatusMapper newInstance() {
    return new UserLeaveStatusMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder on the first call to create(), so the shared factory is
     * built lazily and only once.
     */
    private static final UserLeaveStatusMapper_Factory INSTANCE = new UserLeaveStatusMapper_Factory();
  }
}
