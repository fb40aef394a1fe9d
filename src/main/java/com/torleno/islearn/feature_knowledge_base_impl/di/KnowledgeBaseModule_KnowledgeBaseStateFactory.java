/*
 * Dagger factory for KnowledgeBaseState, read from KnowledgeBaseModule.knowledgeBaseState on the
 * held module.
 */
package com.torleno.islearn.feature_knowledge_base_impl.di;

import com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase.KnowledgeBaseState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the KnowledgeBaseState that KnowledgeBaseModule.knowledgeBaseState builds, anew on each get().
 */
public final class KnowledgeBaseModule_KnowledgeBaseStateFactory implements Factory<KnowledgeBaseState> {
  /**
   * Needed because knowledgeBaseState is an instance method; create and the constructor both take
   * this module.
   */
  private final KnowledgeBaseModule module;

  public KnowledgeBaseModule_KnowledgeBaseStateFactory(KnowledgeBaseModule module) {
    this.module = module;
  }

  @Override
  public KnowledgeBaseState get() {
    // Calls the module on every get, with no caching between requests.
    return knowledgeBaseState(module);
  }

  public static KnowledgeBaseModule_KnowledgeBaseStateFactory create(KnowledgeBaseModule module) {
    return new KnowledgeBaseModule_KnowledgeBaseStateFactory(module);
  }

  /**
   * Throws NullPointerException on a null module result.
   */
  public static KnowledgeBaseState knowledgeBaseState(KnowledgeBaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.knowledgeBaseState());
  }
}
