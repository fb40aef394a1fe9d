/*
 * Dagger factory for MaterialInfoState, drawn from KnowledgeBaseModule.materialInfoState on the
 * module instance passed to create.
 */
package com.torleno.islearn.feature_knowledge_base_impl.di;

import com.torleno.islearn.feature_knowledge_base_impl.presentation.info.MaterialInfoState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the MaterialInfoState that KnowledgeBaseModule.materialInfoState builds, anew on each get().
 */
public final class KnowledgeBaseModule_MaterialInfoStateFactory implements Factory<MaterialInfoState> {
  private final KnowledgeBaseModule module;

  public KnowledgeBaseModule_MaterialInfoStateFactory(KnowledgeBaseModule module) {
    this.module = module;
  }

  @Override
  public MaterialInfoState get() {
    // Asks the module again each time, so each request gets whatever default() returns at that
    // moment.
    return materialInfoState(module);
  }

  /**
   * Returns a new factory on each call, each one bound to the given module.
   */
  public static KnowledgeBaseModule_MaterialInfoStateFactory create(KnowledgeBaseModule module) {
    return new KnowledgeBaseModule_MaterialInfoStateFactory(module);
  }

  /**
   * Rejects a null from the module with a NullPointerException.
   */
  public static MaterialInfoState materialInfoState(KnowledgeBaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.materialInfoState());
  }
}
