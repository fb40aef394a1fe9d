/*
 * Supplies KnowledgeBaseReducer to the dependency graph. get() takes a preparer from
 * preparerProvider at call time, and newInstance passes it to the constructor. create wraps a
 * provider into a factory.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds KnowledgeBaseReducer with a preparer from its provider; the preparer holds the section
 * states, so it stays with the reducer it was built for.
 */
public final class KnowledgeBaseReducer_Factory implements Factory<KnowledgeBaseReducer> {
  private final Provider<KnowledgeBaseMainPageItemsPreparer> preparerProvider;

  public KnowledgeBaseReducer_Factory(Provider<KnowledgeBaseMainPageItemsPreparer> preparerProvider) {
    this.preparerProvider = preparerProvider;
  }

  @Override
  public KnowledgeBaseReducer get() {
    // Each get() asks the provider again, so two reducers share a preparer only if the provider
    // hands out the same instance.
    return newInstance(preparerProvider.get());
  }

  public static KnowledgeBaseReducer_Factory create(
      Provider<KnowledgeBaseMainPageItemsPreparer> preparerProvider) {
    return new KnowledgeBaseReducer_Factory(preparerProvider);
  }

  public static KnowledgeBaseReducer newInstance(
      KnowledgeBaseMainPageItemsPreparer knowledgeBaseMainPageItemsPreparer) {
    return new KnowledgeBaseReducer(knowledgeBaseMainPageItemsPreparer);
  }
}
