/*
 * Dagger factory for the argument-free submit mapper. create returns a shared factory, and get
 * builds a new mapper on each call.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers;

import dagger.internal.Factory;

/**
 * Creates a new SubmitStateMapper on each get; it takes nothing and holds no state of its own.
 */
public final class SubmitStateMapper_Factory implements Factory<SubmitStateMapper> {
  @Override
  public SubmitStateMapper get() {
    return newInstance();
  }

  public static SubmitStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubmitStateMapper newInstance() {
    return new SubmitStateMapper();
  }

  /**
   * The holder class defers building the shared factory until the first create.
   */
  private static final class InstanceHolder {
    private static final SubmitStateMapper_Factory INSTANCE = new SubmitStateMapper_Factory();
  }
}
