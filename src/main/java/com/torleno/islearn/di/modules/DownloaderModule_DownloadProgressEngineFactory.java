/*
 * Adapts DownloaderModule.downloadProgressEngine to a Factory whose only dependency is the module;
 * the module method creates a new empty engine each call, so one factory hands out distinct
 * engines.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_downloader_api.IDownloadProgressEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IDownloadProgressEngine; the module method takes nothing.
 */
public final class DownloaderModule_DownloadProgressEngineFactory implements Factory<IDownloadProgressEngine> {
  /**
   * Set once in the constructor; the factory caches no engine.
   */
  private final DownloaderModule module;

  public DownloaderModule_DownloadProgressEngineFactory(DownloaderModule module) {
    this.module = module;
  }

  @Override
  public IDownloadProgressEngine get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return downloadProgressEngine(module);
  }

  public static DownloaderModule_DownloadProgressEngineFactory create(DownloaderModule module) {
    return new DownloaderModule_DownloadProgressEngineFactory(module);
  }

  /**
   * Static form for callers that hold the module but no factory.
   */
  public static IDownloadProgressEngine downloadProgressEngine(DownloaderModule instance) {
    // A null from DownloaderModule.downloadProgressEngine is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.downloadProgressEngine());
  }
}
