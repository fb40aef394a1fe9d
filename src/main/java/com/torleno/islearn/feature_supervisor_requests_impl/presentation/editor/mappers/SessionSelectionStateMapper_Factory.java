/*
 * Dagger factory for the argument-free session mapper. create always returns the same shared
 * factory, and each get still makes a new mapper.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers;

import dagger.internal.Factory;

/**
 * Creates a new SessionSelectionStateMapper on each get; it takes nothing and holds no state of its own.
 */
public final class SessionSelectionStateMapper_Factory implements Factory<SessionSelectionStateMapper> {
  @Override
  public SessionSelectionStateMapper get() {
    return newInstance();
  }

  public static SessionSelectionStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionSelectionStateMapper newInstance() {
    return new SessionSelectionStateMapper();
  }

  /**
   * Initialisation-on-demand holder: the factory is built once, when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SessionSelectionStateMapper_Factory INSTANCE = new SessionSelectionStateMapper_Factory();
  }
}
