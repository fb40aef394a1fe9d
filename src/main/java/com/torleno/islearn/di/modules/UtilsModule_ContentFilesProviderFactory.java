/*
 * Hands the content FilesProvider to the Dagger graph. A module and a Context provider are bound
 * at construction, and get resolves the Context and calls the static contentFilesProvider. That
 * method passes the Context to UtilsModule.contentFilesProvider and checks the result for null.
 */
package com.torleno.islearn.di.modules;

import android.content.Context;

import com.torleno.islearn.corecontent.domain.file.FilesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the FilesProvider that content files are kept under, built from the
 * application Context.
 */
public final class UtilsModule_ContentFilesProviderFactory implements Factory<FilesProvider> {
  private final UtilsModule module;

  /**
   * Kept as a provider, so the factory can exist before any Context is resolved.
   */
  private final Provider<Context> contextProvider;

  public UtilsModule_ContentFilesProviderFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FilesProvider get() {
    // The context is resolved on each get, and each get asks the module for a new provider.
    return contentFilesProvider(module, contextProvider.get());
  }

  public static UtilsModule_ContentFilesProviderFactory create(UtilsModule module, Provider<Context> contextProvider) {
    return new UtilsModule_ContentFilesProviderFactory(module, contextProvider);
  }

  /**
   * Can be called directly with a Context already in hand; get takes the same path.
   */
  public static FilesProvider contentFilesProvider(UtilsModule instance, Context context) {
    // A null provider from UtilsModule.contentFilesProvider is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.contentFilesProvider(context));
  }
}
