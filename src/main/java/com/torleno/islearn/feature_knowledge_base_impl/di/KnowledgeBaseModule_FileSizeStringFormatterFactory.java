/*
 * Dagger factory for FileSizeStringFormatter, built by KnowledgeBaseModule.fileSizeStringFormatter
 * from whatever Context the graph binds.
 */
package com.torleno.islearn.feature_knowledge_base_impl.di;

import android.content.Context;
import com.torleno.islearn.coreutils.files.FileSizeStringFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the FileSizeStringFormatter that KnowledgeBaseModule.fileSizeStringFormatter builds, anew on each get().
 */
public final class KnowledgeBaseModule_FileSizeStringFormatterFactory implements Factory<FileSizeStringFormatter> {
  private final KnowledgeBaseModule module;

  /**
   * Read on every get rather than captured at construction; the formatter holds whichever Context
   * this provider returns.
   */
  private final Provider<Context> contextProvider;

  public KnowledgeBaseModule_FileSizeStringFormatterFactory(KnowledgeBaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileSizeStringFormatter get() {
    // Each get makes a new formatter, since the module method constructs one per call.
    return fileSizeStringFormatter(module, contextProvider.get());
  }

  public static KnowledgeBaseModule_FileSizeStringFormatterFactory create(KnowledgeBaseModule module, Provider<Context> contextProvider) {
    return new KnowledgeBaseModule_FileSizeStringFormatterFactory(module, contextProvider);
  }

  /**
   * Static, so a caller with a module and a Context can build one without the factory; a null
   * result throws NullPointerException.
   */
  public static FileSizeStringFormatter fileSizeStringFormatter(KnowledgeBaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.fileSizeStringFormatter(context));
  }
}
