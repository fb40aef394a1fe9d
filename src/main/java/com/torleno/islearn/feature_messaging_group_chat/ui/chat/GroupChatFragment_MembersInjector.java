/*
 * Fills the three injectable fields of a GroupChatFragment from Dagger providers. The constructor,
 * or create, stores one provider per dependency. injectMembers then asks each provider for a value
 * and writes it through the static inject helpers. Those helpers assign the fragment's fields
 * directly, so the fields must be visible from this package. Each helper can also be called on its
 * own to set a single dependency.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.chat;

import com.torleno.islearn.coreui.ui.view.IImageLoader;
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupChatFragment_MembersInjector implements MembersInjector<GroupChatFragment> {
  private final Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider;

  private final Provider<IImageLoader> imageLoaderProvider;

  private final Provider<ITextViewInternalLinkHandler> internalLinkHandlerProvider;

  public GroupChatFragment_MembersInjector(
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider,
      Provider<IImageLoader> imageLoaderProvider,
      Provider<ITextViewInternalLinkHandler> internalLinkHandlerProvider) {
    this.emptyListImageFeatureToggleProvider = emptyListImageFeatureToggleProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.internalLinkHandlerProvider = internalLinkHandlerProvider;
  }

  public static MembersInjector<GroupChatFragment> create(
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider,
      Provider<IImageLoader> imageLoaderProvider,
      Provider<ITextViewInternalLinkHandler> internalLinkHandlerProvider) {
    return new GroupChatFragment_MembersInjector(emptyListImageFeatureToggleProvider, imageLoaderProvider, internalLinkHandlerProvider);
  }

  /**
   * Calls get on each provider every time it runs, so whether the fragment receives a shared or a
   * new object depends on how that provider is scoped. The order is toggle, then image loader,
   * then link handler.
   */
  @Override
  public void injectMembers(GroupChatFragment instance) {
    injectEmptyListImageFeatureToggle(instance, emptyListImageFeatureToggleProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectInternalLinkHandler(instance, internalLinkHandlerProvider.get());
  }

  /**
   * Overwrites any earlier value without checks, so a null argument leaves the field null.
   */
  public static void injectEmptyListImageFeatureToggle(GroupChatFragment instance,
      IEmptyListImageFeatureToggle emptyListImageFeatureToggle) {
    instance.emptyListImageFeatureToggle = emptyListImageFeatureToggle;
  }

  public static void injectImageLoader(GroupChatFragment instance, IImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectInternalLinkHandler(GroupChatFragment instance,
      ITextViewInternalLinkHandler internalLinkHandler) {
    instance.internalLinkHandler = internalLinkHandler;
  }
}
