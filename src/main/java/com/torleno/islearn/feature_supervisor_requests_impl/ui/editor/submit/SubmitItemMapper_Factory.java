/*
 * Creates SubmitItemMapper objects: get() asks the image loader provider and the date provider for
 * a value each, then passes them to the mapper's constructor through newInstance, in that argument
 * order.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.submit;

import com.torleno.islearn.coreui.ui.view.IImageLoader;
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitItemMapper_Factory implements Factory<SubmitItemMapper> {
  private final Provider<IImageLoader> imageLoaderProvider;

  private final Provider<IThreeTenDateProvider> currentDateProvider;

  public SubmitItemMapper_Factory(Provider<IImageLoader> imageLoaderProvider,
      Provider<IThreeTenDateProvider> currentDateProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.currentDateProvider = currentDateProvider;
  }

  @Override
  public SubmitItemMapper get() {
    return newInstance(imageLoaderProvider.get(), currentDateProvider.get());
  }

  public static SubmitItemMapper_Factory create(Provider<IImageLoader> imageLoaderProvider,
      Provider<IThreeTenDateProvider> currentDateProvider) {
    return new SubmitItemMapper_Factory(imageLoaderProvider, currentDateProvider);
  }

  /**
   * Builds a mapper from dependencies the caller already holds, with no providers involved.
   */
  public static SubmitItemMapper newInstance(IImageLoader imageLoader,
      IThreeTenDateProvider currentDate) {
    return new SubmitItemMapper(imageLoader, currentDate);
  }
}
