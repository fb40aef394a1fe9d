/*
 * Makes UtilsModule.userLeaveStatusMapper reachable as a Dagger Provider. get hands the module
 * held since construction to the static userLeaveStatusMapper, which makes the call and checks the
 * result for null.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_account_api.domain.account.IUserLeaveStatusMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IUserLeaveStatusMapper; the module method takes nothing.
 */
public final class UtilsModule_UserLeaveStatusMapperFactory implements Factory<IUserLeaveStatusMapper> {
  /**
   * Final and set once, so every get calls this one module.
   */
  private final UtilsModule module;

  public UtilsModule_UserLeaveStatusMapperFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public IUserLeaveStatusMapper get() {
    // Each get asks the module for a new mapper.
    return userLeaveStatusMapper(module);
  }

  /**
   * Same as the constructor.
   */
  public static UtilsModule_UserLeaveStatusMapperFactory create(UtilsModule module) {
    return new UtilsModule_UserLeaveStatusMapperFactory(module);
  }

  /**
   * Static, so the checked call can run without a factory.
   */
  public static IUserLeaveStatusMapper userLeaveStatusMapper(UtilsModule instance) {
    // A null mapper from UtilsModule.userLeaveStatusMapper is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.userLeaveStatusMapper());
  }
}
