/*
 * Adapts KnowledgeBaseModule.workspaceState, which yields a FolderState, to Dagger's Factory
 * contract. create() captures the module, and get() delegates to the static workspaceState, which
 * the component can also call on its own.
 */
package com.torleno.islearn.feature_knowledge_base_impl.di;

import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.FolderState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the FolderState that KnowledgeBaseModule.workspaceState builds, anew on each get().
 */
public final class KnowledgeBaseModule_WorkspaceStateFactory implements Factory<FolderState> {
  private final KnowledgeBaseModule module;

  public KnowledgeBaseModule_WorkspaceStateFactory(KnowledgeBaseModule module) {
    this.module = module;
  }

  @Override
  public FolderState get() {
    return workspaceState(module);
  }

  public static KnowledgeBaseModule_WorkspaceStateFactory create(KnowledgeBaseModule module) {
    return new KnowledgeBaseModule_WorkspaceStateFactory(module);
  }

  public static FolderState workspaceState(KnowledgeBaseModule instance) {
    // Throws if the module method returns null, so no injection site receives a null FolderState.
    return Preconditions.checkNotNullFromProvides(instance.workspaceState());
  }
}
