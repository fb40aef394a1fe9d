/*
 * Hands out one shared factory from create; each get builds a new storage, so whether storages are
 * shared depends on how the component scopes them.
 */
package com.torleno.islearn.corefeature.ciceroneNavigation;

import dagger.internal.Factory;

/**
 * Dagger factory for LocalCiceroneStorage, which has no dependencies; components wrap it in
 * DoubleCheck to keep one storage per component.
 */
public final class LocalCiceroneStorage_Factory implements Factory<LocalCiceroneStorage> {
  @Override
  public LocalCiceroneStorage get() {
    return newInstance();
  }

  public static LocalCiceroneStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalCiceroneStorage newInstance() {
    return new LocalCiceroneStorage();
  }

  /**
   * The holder class loads only when create is first called, so the single factory is made at that
   * point.
   */
  private static final class InstanceHolder {
    private static final LocalCiceroneStorage_Factory INSTANCE = new LocalCiceroneStorage_Factory();
  }
}
