/*
 * Dagger factory for the argument-free learner mapper. create returns one shared factory, while
 * get builds a new mapper each time.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers;

import dagger.internal.Factory;

/**
 * Creates a new LearnerSelectionStateMapper on each get; it takes nothing and holds no state of its own.
 */
public final class LearnerSelectionStateMapper_Factory implements Factory<LearnerSelectionStateMapper> {
  @Override
  public LearnerSelectionStateMapper get() {
    return newInstance();
  }

  public static LearnerSelectionStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LearnerSelectionStateMapper newInstance() {
    return new LearnerSelectionStateMapper();
  }

  /**
   * Holds the shared factory lazily; the JVM initialises it once, on the first create.
   */
  private static final class InstanceHolder {
    private static final LearnerSelectionStateMapper_Factory INSTANCE = new LearnerSelectionStateMapper_Factory();
  }
}
