/*
 * Creates KnowledgeBaseAppearanceSettingsStorage for Dagger from a provided Context.
 */
package com.torleno.islearn.feature_knowledge_base_impl.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds KnowledgeBaseAppearanceSettingsStorage; the component wraps it in DoubleCheck so that all
 * folder screens share one storage.
 */
public final class KnowledgeBaseAppearanceSettingsStorage_Factory implements Factory<KnowledgeBaseAppearanceSettingsStorage> {
  private final Provider<Context> contextProvider;

  public KnowledgeBaseAppearanceSettingsStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KnowledgeBaseAppearanceSettingsStorage get() {
    // Every call builds a new storage with its own state flow, so settings changed through one
    // instance are not pushed to collectors of another.
    return newInstance(contextProvider.get());
  }

  public static KnowledgeBaseAppearanceSettingsStorage_Factory create(
      Provider<Context> contextProvider) {
    return new KnowledgeBaseAppearanceSettingsStorage_Factory(contextProvider);
  }

  /**
   * Builds the storage directly from a Context the caller already holds, without a provider.
   */
  public static KnowledgeBaseAppearanceSettingsStorage newInstance(Context context) {
    return new KnowledgeBaseAppearanceSettingsStorage(context);
  }
}
