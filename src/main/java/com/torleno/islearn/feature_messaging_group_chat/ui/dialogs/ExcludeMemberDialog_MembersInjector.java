/*
 * Gives an ExcludeMemberDialog its image loader. The provider is kept from construction and
 * resolved in injectMembers, and the value is written directly into the dialog's field by the
 * static helper.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.dialogs;

import com.torleno.islearn.coreui.ui.view.IImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExcludeMemberDialog_MembersInjector implements MembersInjector<ExcludeMemberDialog> {
  private final Provider<IImageLoader> imageLoaderProvider;

  public ExcludeMemberDialog_MembersInjector(Provider<IImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ExcludeMemberDialog> create(
      Provider<IImageLoader> imageLoaderProvider) {
    return new ExcludeMemberDialog_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(ExcludeMemberDialog instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Usable on its own without building the injector; it performs a plain field write and returns
   * nothing.
   */
  public static void injectImageLoader(ExcludeMemberDialog instance, IImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
