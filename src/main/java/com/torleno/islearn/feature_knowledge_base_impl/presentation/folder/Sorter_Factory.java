/*
 * create() serves one shared factory, created on first use of InstanceHolder; Sorter takes no
 * dependencies, so get() simply calls its constructor each time.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.folder;

import dagger.internal.Factory;

/**
 * Stateless factory for Sorter; every get returns a new instance.
 */
public final class Sorter_Factory implements Factory<Sorter> {
  @Override
  public Sorter get() {
    return newInstance();
  }

  public static Sorter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Sorter newInstance() {
    return new Sorter();
  }

  private static final class InstanceHolder {
    private static final Sorter_Factory INSTANCE = new Sorter_Factory();
  }
}
