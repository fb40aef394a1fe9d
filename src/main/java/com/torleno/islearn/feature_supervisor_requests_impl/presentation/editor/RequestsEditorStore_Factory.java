/*
 * Builds RequestsEditorStore for Dagger from providers of the initial state, the reducer and the
 * executor. create wraps the providers once. Each get resolves all three and hands them to the
 * store's constructor through newInstance. Because get asks the providers afresh, two stores share
 * a reducer or an initial state only if the component scopes those bindings.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor;

import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.RequestsEditorState;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new RequestsEditorStore on each get from its providers; the component decides any scoping.
 */
public final class RequestsEditorStore_Factory implements Factory<RequestsEditorStore> {
  private final Provider<RequestsEditorState> initialStateProvider;
  private final Provider<RequestsEditorReducer> reducerProvider;
  private final Provider<RequestsEditorExecutor> executorProvider;

  public RequestsEditorStore_Factory(Provider<RequestsEditorState> initialStateProvider, Provider<RequestsEditorReducer> reducerProvider, Provider<RequestsEditorExecutor> executorProvider) {
    this.initialStateProvider = initialStateProvider;
    this.reducerProvider = reducerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public RequestsEditorStore get() {
    // The initial state comes from the graph, so a new store starts from whatever that binding
    // supplies.
    return newInstance(initialStateProvider.get(), reducerProvider.get(), executorProvider.get());
  }

  public static RequestsEditorStore_Factory create(Provider<RequestsEditorState> initialStateProvider, Provider<RequestsEditorReducer> reducerProvider, Provider<RequestsEditorExecutor> executorProvider) {
    return new RequestsEditorStore_Factory(initialStateProvider, reducerProvider, executorProvider);
  }

  public static RequestsEditorStore newInstance(RequestsEditorState initialState, RequestsEditorReducer reducer, RequestsEditorExecutor executor) {
    return new RequestsEditorStore(initialState, reducer, executor);
  }
}
