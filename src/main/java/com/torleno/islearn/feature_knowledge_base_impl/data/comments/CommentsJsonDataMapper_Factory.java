/*
 * Dagger factory for CommentsJsonDataMapper, which needs no dependencies; create returns one
 * shared factory whose get defers to newInstance.
 */
package com.torleno.islearn.feature_knowledge_base_impl.data.comments;

import dagger.internal.Factory;

/**
 * Stateless factory for CommentsJsonDataMapper; every get returns a new instance.
 */
public final class CommentsJsonDataMapper_Factory implements Factory<CommentsJsonDataMapper> {
  @Override
  public CommentsJsonDataMapper get() {
    return newInstance();
  }

  public static CommentsJsonDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentsJsonDataMapper newInstance() {
    return new CommentsJsonDataMapper();
  }

  /**
   * The holder is loaded on the first create call, so the shared factory is built lazily without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final CommentsJsonDataMapper_Factory INSTANCE = new CommentsJsonDataMapper_Factory();
  }
}
