/*
 * Dagger factory for the file manager that wraps a single Context provider.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds KnowledgeBaseFileManager from the context its provider gives; unscoped, so each get() makes a new manager.
 */
public final class KnowledgeBaseFileManager_Factory implements Factory<KnowledgeBaseFileManager> {
  private final Provider<Context> contextProvider;

  public KnowledgeBaseFileManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KnowledgeBaseFileManager get() {
    // The Context is fetched from its provider on each call. The manager keeps it for filesDir and
    // contentResolver.
    return newInstance(contextProvider.get());
  }

  public static KnowledgeBaseFileManager_Factory create(Provider<Context> contextProvider) {
    return new KnowledgeBaseFileManager_Factory(contextProvider);
  }

  /**
   * Builds the manager directly from a Context, skipping the provider.
   */
  public static KnowledgeBaseFileManager newInstance(Context context) {
    return new KnowledgeBaseFileManager(context);
  }
}
