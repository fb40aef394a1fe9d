/*
 * Supplies an IFileLoader from CommonModule.fileLoader(), which takes no other dependencies, so
 * get() and the static fileLoader both just call the module and reject a null result with a
 * NullPointerException.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_media_picker_api.domain.IFileLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_FileLoaderFactory implements Factory<IFileLoader> {
  private final CommonModule module;

  public CommonModule_FileLoaderFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public IFileLoader get() {
    return fileLoader(module);
  }

  public static CommonModule_FileLoaderFactory create(CommonModule module) {
    return new CommonModule_FileLoaderFactory(module);
  }

  public static IFileLoader fileLoader(CommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.fileLoader());
  }
}
