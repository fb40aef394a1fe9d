/*
 * Injects DetailsFragment's one field. Each injectMembers call takes a value from the provider and
 * writes it straight to internalLinkHandler, so that field must stay non-private for this write to
 * compile.
 */
package com.torleno.islearn.feature_info_learning_track_impl.ui.details;

import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
  private final Provider<ITextViewInternalLinkHandler> internalLinkHandlerProvider;

  public DetailsFragment_MembersInjector(
      Provider<ITextViewInternalLinkHandler> internalLinkHandlerProvider) {
    this.internalLinkHandlerProvider = internalLinkHandlerProvider;
  }

  public static MembersInjector<DetailsFragment> create(
      Provider<ITextViewInternalLinkHandler> internalLinkHandlerProvider) {
    return new DetailsFragment_MembersInjector(internalLinkHandlerProvider);
  }

  @Override
  public void injectMembers(DetailsFragment instance) {
    // The provider is asked on every call, so whether two fragments share one handler depends on
    // how that provider is scoped.
    injectInternalLinkHandler(instance, internalLinkHandlerProvider.get());
  }

  public static void injectInternalLinkHandler(DetailsFragment instance,
      ITextViewInternalLinkHandler internalLinkHandler) {
    instance.internalLinkHandler = internalLinkHandler;
  }
}
