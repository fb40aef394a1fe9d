/*
 * Supplies the default RequestsEditorState by calling
 * SupervisorRequestsModule.defaultRequestsEditorStateProvider, either through the instance get()
 * or through the static helper.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.di;

import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.RequestsEditorState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupervisorRequestsModule_DefaultRequestsEditorStateProviderFactory implements Factory<RequestsEditorState> {
  private final SupervisorRequestsModule module;

  public SupervisorRequestsModule_DefaultRequestsEditorStateProviderFactory(
      SupervisorRequestsModule module) {
    this.module = module;
  }

  @Override
  public RequestsEditorState get() {
    return defaultRequestsEditorStateProvider(module);
  }

  public static SupervisorRequestsModule_DefaultRequestsEditorStateProviderFactory create(
      SupervisorRequestsModule module) {
    return new SupervisorRequestsModule_DefaultRequestsEditorStateProviderFactory(module);
  }

  public static RequestsEditorState defaultRequestsEditorStateProvider(
      SupervisorRequestsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never returns a null editor state.
    return Preconditions.checkNotNullFromProvides(instance.defaultRequestsEditorStateProvider());
  }
}
