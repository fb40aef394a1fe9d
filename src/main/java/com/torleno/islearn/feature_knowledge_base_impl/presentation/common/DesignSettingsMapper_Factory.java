/*
 * Dagger factory for a mapper that needs no dependencies, so it keeps no providers.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.common;

import dagger.internal.Factory;

/**
 * Stateless factory for DesignSettingsMapper; every get returns a new instance.
 */
public final class DesignSettingsMapper_Factory implements Factory<DesignSettingsMapper> {
  @Override
  public DesignSettingsMapper get() {
    return newInstance();
  }

  public static DesignSettingsMapper_Factory create() {
    // create always hands back the single factory held in InstanceHolder, which the JVM builds the
    // first time that holder is used.
    return InstanceHolder.INSTANCE;
  }

  public static DesignSettingsMapper newInstance() {
    return new DesignSettingsMapper();
  }

  private static final class InstanceHolder {
    private static final DesignSettingsMapper_Factory INSTANCE = new DesignSettingsMapper_Factory();
  }
}
