/*
 * Dagger factory for WorkspacesSorter, which needs no dependencies, so create always returns one
 * shared factory.
 */
package com.torleno.islearn.feature_knowledge_base_impl.data;

import dagger.internal.Factory;

/**
 * Stateless factory for WorkspacesSorter; every get returns a new instance.
 */
public final class WorkspacesSorter_Factory implements Factory<WorkspacesSorter> {
  @Override
  public WorkspacesSorter get() {
    return newInstance();
  }

  public static WorkspacesSorter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkspacesSorter newInstance() {
    return new WorkspacesSorter();
  }

  /**
   * The holder is loaded on the first create call, so the shared factory is built lazily without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final WorkspacesSorter_Factory INSTANCE = new WorkspacesSorter_Factory();
  }
}
