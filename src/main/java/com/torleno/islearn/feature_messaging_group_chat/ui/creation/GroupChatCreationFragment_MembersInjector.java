/*
 * Sets the image loader on a GroupChatCreationFragment. injectMembers queries the stored provider,
 * and injectImageLoader assigns the result straight to the fragment's package-visible field.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.creation;

import com.torleno.islearn.coreui.ui.view.IImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupChatCreationFragment_MembersInjector implements MembersInjector<GroupChatCreationFragment> {
  private final Provider<IImageLoader> imageLoaderProvider;

  public GroupChatCreationFragment_MembersInjector(Provider<IImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<GroupChatCreationFragment> create(
      Provider<IImageLoader> imageLoaderProvider) {
    return new GroupChatCreationFragment_MembersInjector(imageLoaderProvider);
  }

  /**
   * Each call asks the provider anew, so injecting the same fragment twice replaces its loader
   * with whatever the provider returns at that moment.
   */
  @Override
  public void injectMembers(GroupChatCreationFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(GroupChatCreationFragment instance,
      IImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
