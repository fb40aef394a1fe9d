/*
 * Dagger factory that makes a new mapper on every get(), while create() always returns the one
 * factory held in a nested class.
 */
package com.torleno.islearn.feature_realtime_notifications_impl.data;

import dagger.internal.Factory;

/**
 * The mapper holds no state, so one factory instance serves every component.
 */
public final class MessagingNotificationMapper_Factory implements Factory<MessagingNotificationMapper> {
  @Override
  public MessagingNotificationMapper get() {
    return newInstance();
  }

  public static MessagingNotificationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessagingNotificationMapper newInstance() {
    return new MessagingNotificationMapper();
  }

  /**
   * The JVM initializes this class on the first create(), so the shared factory is built then,
   * once.
   */
  private static final class InstanceHolder {
    private static final MessagingNotificationMapper_Factory INSTANCE = new MessagingNotificationMapper_Factory();
  }
}
