/*
 * Dagger's factory for the mapper, which needs no dependencies.
 */
package com.torleno.islearn.feature_public_profile_impl.ui.employee;

import dagger.internal.Factory;

/**
 * Dagger factory for AccountItemMapper, which takes no dependencies.
 */
public final class AccountItemMapper_Factory implements Factory<AccountItemMapper> {
  @Override
  public AccountItemMapper get() {
    return newInstance();
  }

  public static AccountItemMapper_Factory create() {
    // create always returns the one shared factory from the holder, while get still builds a new
    // mapper on each call.
    return InstanceHolder.INSTANCE;
  }

  public static AccountItemMapper newInstance() {
    return new AccountItemMapper();
  }

  /**
   * A holder class, so the shared factory is made on the first call to create.
   */
  private static final class InstanceHolder {
    private static final AccountItemMapper_Factory INSTANCE = new AccountItemMapper_Factory();
  }
}
