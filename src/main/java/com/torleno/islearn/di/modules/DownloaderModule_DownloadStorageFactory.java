/*
 * Wraps DownloaderModule.downloadStorage as a Factory; each get calls the module, which builds a
 * new empty storage object.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_downloader_api.IDownloadStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IDownloadStorage; the module method takes nothing.
 */
public final class DownloaderModule_DownloadStorageFactory implements Factory<IDownloadStorage> {
  /**
   * The factory's only state; no storage is kept here.
   */
  private final DownloaderModule module;

  public DownloaderModule_DownloadStorageFactory(DownloaderModule module) {
    this.module = module;
  }

  @Override
  public IDownloadStorage get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return downloadStorage(module);
  }

  /**
   * create only forwards to the constructor.
   */
  public static DownloaderModule_DownloadStorageFactory create(DownloaderModule module) {
    return new DownloaderModule_DownloadStorageFactory(module);
  }

  /**
   * Static so the module can be asked without a factory instance.
   */
  public static IDownloadStorage downloadStorage(DownloaderModule instance) {
    // A null from DownloaderModule.downloadStorage is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.downloadStorage());
  }
}
