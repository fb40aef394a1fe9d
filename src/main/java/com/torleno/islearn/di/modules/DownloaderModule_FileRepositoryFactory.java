/*
 * Adapts DownloaderModule.fileRepository to a Factory; each get builds a new empty repository
 * through the module, so two gets never return the same object.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_downloader_api.IFileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IFileRepository; the module method takes nothing.
 */
public final class DownloaderModule_FileRepositoryFactory implements Factory<IFileRepository> {
  /**
   * Fixed at construction; read on each get.
   */
  private final DownloaderModule module;

  public DownloaderModule_FileRepositoryFactory(DownloaderModule module) {
    this.module = module;
  }

  @Override
  public IFileRepository get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return fileRepository(module);
  }

  public static DownloaderModule_FileRepositoryFactory create(DownloaderModule module) {
    return new DownloaderModule_FileRepositoryFactory(module);
  }

  /**
   * Static form callable with just the module.
   */
  public static IFileRepository fileRepository(DownloaderModule instance) {
    // A null from DownloaderModule.fileRepository is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.fileRepository());
  }
}
