/*
 * Supplies the argument-free RequestsListReducer to Dagger.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.list;


import dagger.internal.Factory;

public final class RequestsListReducer_Factory implements Factory<RequestsListReducer> {
  public RequestsListReducer_Factory() {
  }

  @Override
  public RequestsListReducer get() {
    return newInstance();
  }

  public static RequestsListReducer_Factory create() {
    // Always returns the one factory in InstanceHolder, yet each get still builds a new reducer.
    return InstanceHolder.INSTANCE;
  }

  public static RequestsListReducer newInstance() {
    return new RequestsListReducer();
  }

  /**
   * Loaded only on the first create, so the JVM's class initialization builds the single factory
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final RequestsListReducer_Factory INSTANCE = new RequestsListReducer_Factory();
  }
}
