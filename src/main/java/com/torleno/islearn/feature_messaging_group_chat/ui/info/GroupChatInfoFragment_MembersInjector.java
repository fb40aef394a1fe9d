/*
 * Injects the empty-list image toggle and the image loader into a GroupChatInfoFragment. The
 * providers handed to the constructor or to create are stored unchanged. injectMembers resolves
 * both and routes each value through its static helper, which assigns the fragment's field
 * directly.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.info;

import com.torleno.islearn.coreui.ui.view.IImageLoader;
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupChatInfoFragment_MembersInjector implements MembersInjector<GroupChatInfoFragment> {
  private final Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider;

  private final Provider<IImageLoader> imageLoaderProvider;

  public GroupChatInfoFragment_MembersInjector(
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider,
      Provider<IImageLoader> imageLoaderProvider) {
    this.emptyListImageFeatureToggleProvider = emptyListImageFeatureToggleProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<GroupChatInfoFragment> create(
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider,
      Provider<IImageLoader> imageLoaderProvider) {
    return new GroupChatInfoFragment_MembersInjector(emptyListImageFeatureToggleProvider, imageLoaderProvider);
  }

  /**
   * Expects a non-null instance: each helper dereferences it, so a null fragment fails with
   * NullPointerException on the first assignment.
   */
  @Override
  public void injectMembers(GroupChatInfoFragment instance) {
    injectEmptyListImageFeatureToggle(instance, emptyListImageFeatureToggleProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectEmptyListImageFeatureToggle(GroupChatInfoFragment instance,
      IEmptyListImageFeatureToggle emptyListImageFeatureToggle) {
    instance.emptyListImageFeatureToggle = emptyListImageFeatureToggle;
  }

  /**
   * Replaces the field unconditionally, so calling it after injectMembers swaps in a different
   * loader.
   */
  public static void injectImageLoader(GroupChatInfoFragment instance, IImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
