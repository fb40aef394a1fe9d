/*
 * Builds GetImagesUseCase objects for Dagger. It keeps one Provider per constructor argument, and
 * on each get() it pulls a file loader and a coroutine context provider from them and passes both
 * to the use case constructor, while the static newInstance builds the same object from values the
 * caller already has.
 */
package com.torleno.islearn.feature_avatar_change_impl.domain;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_media_picker_api.domain.IFileLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetImagesUseCase_Factory implements Factory<GetImagesUseCase> {
  private final Provider<IFileLoader> fileLoaderProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public GetImagesUseCase_Factory(Provider<IFileLoader> fileLoaderProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.fileLoaderProvider = fileLoaderProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public GetImagesUseCase get() {
    // Providers are read on every call and newInstance always constructs, so each get() yields a
    // new GetImagesUseCase.
    return newInstance(fileLoaderProvider.get(), coroutineContextProvider.get());
  }

  public static GetImagesUseCase_Factory create(Provider<IFileLoader> fileLoaderProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new GetImagesUseCase_Factory(fileLoaderProvider, coroutineContextProvider);
  }

  public static GetImagesUseCase newInstance(IFileLoader fileLoader,
      CoroutineContextProvider coroutineContextProvider) {
    return new GetImagesUseCase(fileLoader, coroutineContextProvider);
  }
}
