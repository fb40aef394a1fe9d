/*
 * Supplies DbDataMapper to the Dagger graph, either through get() with a provided WorkspacesSorter
 * or through the static newInstance.
 */
package com.torleno.islearn.feature_knowledge_base_impl.data;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DbDataMapper with the sorter its provider hands out, asked again on every get().
 */
public final class DbDataMapper_Factory implements Factory<DbDataMapper> {
  private final Provider<WorkspacesSorter> workspacesSorterProvider;

  public DbDataMapper_Factory(Provider<WorkspacesSorter> workspacesSorterProvider) {
    this.workspacesSorterProvider = workspacesSorterProvider;
  }

  @Override
  public DbDataMapper get() {
    // Each call builds a new mapper; nothing here caches the instance.
    return newInstance(workspacesSorterProvider.get());
  }

  public static DbDataMapper_Factory create(Provider<WorkspacesSorter> workspacesSorterProvider) {
    return new DbDataMapper_Factory(workspacesSorterProvider);
  }

  /**
   * Builds the mapper directly from a sorter the caller already holds, without a provider.
   */
  public static DbDataMapper newInstance(WorkspacesSorter workspacesSorter) {
    return new DbDataMapper(workspacesSorter);
  }
}
