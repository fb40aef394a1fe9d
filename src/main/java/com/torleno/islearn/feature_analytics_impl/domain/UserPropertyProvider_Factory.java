/*
 * Factory for the device property source. It needs no providers because the constructor takes no
 * arguments, so create and newInstance both just construct.
 */
package com.torleno.islearn.feature_analytics_impl.domain;

import dagger.internal.Factory;

/**
 * Builds a new UserPropertyProvider on every get(); the component decides what is kept.
 */
public final class UserPropertyProvider_Factory implements Factory<UserPropertyProvider> {
  public UserPropertyProvider_Factory() {
  }

  @Override
  public UserPropertyProvider get() {
    return newInstance();
  }

  /**
   * create returns a new factory object on each call, not a shared one.
   */
  public static UserPropertyProvider_Factory create() {
    return new UserPropertyProvider_Factory();
  }

  public static UserPropertyProvider newInstance() {
    return new UserPropertyProvider();
  }
}
