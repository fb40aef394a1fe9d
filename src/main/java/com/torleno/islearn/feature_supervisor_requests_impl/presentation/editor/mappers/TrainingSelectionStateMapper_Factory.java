/*
 * Dagger factory for the argument-free training mapper. create hands out one shared factory, and
 * get makes a new mapper on each call.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers;

import dagger.internal.Factory;

/**
 * Creates a new TrainingSelectionStateMapper on each get; it takes nothing and holds no state of its own.
 */
public final class TrainingSelectionStateMapper_Factory implements Factory<TrainingSelectionStateMapper> {
  @Override
  public TrainingSelectionStateMapper get() {
    return newInstance();
  }

  public static TrainingSelectionStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainingSelectionStateMapper newInstance() {
    return new TrainingSelectionStateMapper();
  }

  /**
   * The holder is loaded on the first create, so the shared factory is built once and only when it
   * is needed.
   */
  private static final class InstanceHolder {
    private static final TrainingSelectionStateMapper_Factory INSTANCE = new TrainingSelectionStateMapper_Factory();
  }
}
