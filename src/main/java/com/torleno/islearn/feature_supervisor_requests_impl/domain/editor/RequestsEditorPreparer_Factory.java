/*
 * Hands dependency injection a factory for the argument-free RequestsEditorPreparer.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.domain.editor;

import dagger.internal.Factory;

/**
 * Creates a new RequestsEditorPreparer on each get; it takes nothing and holds no state of its own.
 */
public final class RequestsEditorPreparer_Factory implements Factory<RequestsEditorPreparer> {
  @Override
  public RequestsEditorPreparer get() {
    return newInstance();
  }

  public static RequestsEditorPreparer_Factory create() {
    // create always returns the one shared factory in InstanceHolder; the holder class is loaded,
    // and the factory built, only when create first runs.
    return InstanceHolder.INSTANCE;
  }

  public static RequestsEditorPreparer newInstance() {
    return new RequestsEditorPreparer();
  }

  private static final class InstanceHolder {
    private static final RequestsEditorPreparer_Factory INSTANCE = new RequestsEditorPreparer_Factory();
  }
}
