package com.torleno.islearn.app;

import dagger.internal.Factory;

public final class LearnApplicationLifecycleObserver_Factory implements Factory<LearnApplicationLifecycleObserver> {
  @Override
  public LearnApplicationLifecycleObserver get() {
    return newInstance();
  }

  public static LearnApplicationLifecycleObserver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LearnApplicationLifecycleObserver newInstance() {
    return new LearnApplicationLifecycleObserver();
  }

  private static final class InstanceHolder {
    private static final LearnApplicationLifecycleObserver_Factory INSTANCE = new LearnApplicationLifecycleObserver_Factory();
  }
}
