/*
 * Gives a GroupChatEmployeeSelectionFragment its empty-list image toggle and its image loader. Two
 * providers are kept from construction. injectMembers pulls one value from each and passes it to a
 * static helper that writes the matching field on the fragment. Unlike the chat fragment injector,
 * this one sets no link handler.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.employeeSelection;

import com.torleno.islearn.coreui.ui.view.IImageLoader;
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupChatEmployeeSelectionFragment_MembersInjector implements MembersInjector<GroupChatEmployeeSelectionFragment> {
  /**
   * Kept unresolved until injection, so the value is fetched on each injectMembers call rather
   * than at construction.
   */
  private final Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider;

  private final Provider<IImageLoader> imageLoaderProvider;

  public GroupChatEmployeeSelectionFragment_MembersInjector(
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider,
      Provider<IImageLoader> imageLoaderProvider) {
    this.emptyListImageFeatureToggleProvider = emptyListImageFeatureToggleProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<GroupChatEmployeeSelectionFragment> create(
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider,
      Provider<IImageLoader> imageLoaderProvider) {
    return new GroupChatEmployeeSelectionFragment_MembersInjector(emptyListImageFeatureToggleProvider, imageLoaderProvider);
  }

  /**
   * The toggle is assigned before the loader. Neither helper reads the other field, so swapping
   * the order would not change the result.
   */
  @Override
  public void injectMembers(GroupChatEmployeeSelectionFragment instance) {
    injectEmptyListImageFeatureToggle(instance, emptyListImageFeatureToggleProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectEmptyListImageFeatureToggle(GroupChatEmployeeSelectionFragment instance,
      IEmptyListImageFeatureToggle emptyListImageFeatureToggle) {
    instance.emptyListImageFeatureToggle = emptyListImageFeatureToggle;
  }

  public static void injectImageLoader(GroupChatEmployeeSelectionFragment instance,
      IImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
