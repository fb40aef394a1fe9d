/*
 * Adapts KnowledgeBaseModule.searchState to Dagger's Factory contract. create() captures the
 * module, and get() delegates to the static searchState, which lets the component call the module
 * without a factory object.
 */
package com.torleno.islearn.feature_knowledge_base_impl.di;

import com.torleno.islearn.feature_knowledge_base_impl.presentation.search.SearchState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the SearchState that KnowledgeBaseModule.searchState builds, anew on each get().
 */
public final class KnowledgeBaseModule_SearchStateFactory implements Factory<SearchState> {
  private final KnowledgeBaseModule module;

  public KnowledgeBaseModule_SearchStateFactory(KnowledgeBaseModule module) {
    this.module = module;
  }

  @Override
  public SearchState get() {
    return searchState(module);
  }

  public static KnowledgeBaseModule_SearchStateFactory create(KnowledgeBaseModule module) {
    return new KnowledgeBaseModule_SearchStateFactory(module);
  }

  public static SearchState searchState(KnowledgeBaseModule instance) {
    // A null return from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.searchState());
  }
}
