/*
 * Serves DownloaderModule.downloader through a Factory. Because that method reads the downloader
 * component at call time, this factory holds no downloader, and each get returns what the
 * component has then.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_downloader_api.IDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IDownloader; the module method takes nothing.
 */
public final class DownloaderModule_DownloaderFactory implements Factory<IDownloader> {
  private final DownloaderModule module;

  public DownloaderModule_DownloaderFactory(DownloaderModule module) {
    this.module = module;
  }

  @Override
  public IDownloader get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return downloader(module);
  }

  public static DownloaderModule_DownloaderFactory create(DownloaderModule module) {
    return new DownloaderModule_DownloaderFactory(module);
  }

  /**
   * Static route to the same module call, needing no factory object.
   */
  public static IDownloader downloader(DownloaderModule instance) {
    // A null from DownloaderModule.downloader is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.downloader());
  }
}
