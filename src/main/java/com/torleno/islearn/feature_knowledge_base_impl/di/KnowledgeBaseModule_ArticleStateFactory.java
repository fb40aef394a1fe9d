/*
 * Dagger factory that obtains ArticleState from KnowledgeBaseModule.articleState on the module
 * instance it holds.
 */
package com.torleno.islearn.feature_knowledge_base_impl.di;

import com.torleno.islearn.feature_knowledge_base_impl.presentation.article.ArticleState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the ArticleState that KnowledgeBaseModule.articleState builds, anew on each get().
 */
public final class KnowledgeBaseModule_ArticleStateFactory implements Factory<ArticleState> {
  /**
   * Held because articleState is an instance method; each get calls it again, and nothing here
   * caches the result.
   */
  private final KnowledgeBaseModule module;

  public KnowledgeBaseModule_ArticleStateFactory(KnowledgeBaseModule module) {
    this.module = module;
  }

  @Override
  public ArticleState get() {
    return articleState(module);
  }

  public static KnowledgeBaseModule_ArticleStateFactory create(KnowledgeBaseModule module) {
    return new KnowledgeBaseModule_ArticleStateFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null result into a NullPointerException at this point.
   */
  public static ArticleState articleState(KnowledgeBaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.articleState());
  }
}
