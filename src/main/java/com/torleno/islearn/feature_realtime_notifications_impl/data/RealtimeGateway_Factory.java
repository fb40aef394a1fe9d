/*
 * Dagger factory for the gateway: get() makes a new one each time, while create() returns one
 * factory, built when the nested holder class is first loaded.
 */
package com.torleno.islearn.feature_realtime_notifications_impl.data;

import dagger.internal.Factory;

/**
 * The gateway holds no state, so one factory instance serves every component.
 */
public final class RealtimeGateway_Factory implements Factory<RealtimeGateway> {
  @Override
  public RealtimeGateway get() {
    return newInstance();
  }

  public static RealtimeGateway_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealtimeGateway newInstance() {
    return new RealtimeGateway();
  }

  private static final class InstanceHolder {
    private static final RealtimeGateway_Factory INSTANCE = new RealtimeGateway_Factory();
  }
}
