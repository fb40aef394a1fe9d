/*
 * Dagger factory for DownloadsState, taken from KnowledgeBaseModule.downloadsState on the module
 * instance it was built with.
 */
package com.torleno.islearn.feature_knowledge_base_impl.di;

import com.torleno.islearn.feature_knowledge_base_impl.presentation.downloads.DownloadsState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the DownloadsState that KnowledgeBaseModule.downloadsState builds, anew on each get().
 */
public final class KnowledgeBaseModule_DownloadsStateFactory implements Factory<DownloadsState> {
  private final KnowledgeBaseModule module;

  public KnowledgeBaseModule_DownloadsStateFactory(KnowledgeBaseModule module) {
    this.module = module;
  }

  @Override
  public DownloadsState get() {
    // Asks the module again on each get; nothing here keeps an earlier state.
    return downloadsState(module);
  }

  public static KnowledgeBaseModule_DownloadsStateFactory create(KnowledgeBaseModule module) {
    return new KnowledgeBaseModule_DownloadsStateFactory(module);
  }

  /**
   * A null returned by the module method fails here with a NullPointerException.
   */
  public static DownloadsState downloadsState(KnowledgeBaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.downloadsState());
  }
}
