/*
 * Dagger members injector that fills two fields of a DetailsFragment. create wraps the two
 * providers, and injectMembers takes one value from each provider and hands it to the matching
 * static setter. The static setters write the fragment's fields directly, so those fields must be
 * reachable from this package. The setters can also be called on their own to set a single field.
 */
package com.torleno.islearn.feature_info_learning_path.ui.details;

import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler;
import com.torleno.islearn.feature_course_reviews_api.IReviewsListComponentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
  private final Provider<IReviewsListComponentProvider> reviewsRootComponentProvider;

  private final Provider<ITextViewInternalLinkHandler> internalLinkHandlerProvider;

  public DetailsFragment_MembersInjector(
      Provider<IReviewsListComponentProvider> reviewsRootComponentProvider,
      Provider<ITextViewInternalLinkHandler> internalLinkHandlerProvider) {
    this.reviewsRootComponentProvider = reviewsRootComponentProvider;
    this.internalLinkHandlerProvider = internalLinkHandlerProvider;
  }

  public static MembersInjector<DetailsFragment> create(
      Provider<IReviewsListComponentProvider> reviewsRootComponentProvider,
      Provider<ITextViewInternalLinkHandler> internalLinkHandlerProvider) {
    return new DetailsFragment_MembersInjector(reviewsRootComponentProvider, internalLinkHandlerProvider);
  }

  /**
   * Provider.get() is called on every injection, so each fragment receives whatever the provider
   * returns at that moment. The review component provider is fetched and assigned before the link
   * handler.
   */
  @Override
  public void injectMembers(DetailsFragment instance) {
    injectReviewsRootComponentProvider(instance, reviewsRootComponentProvider.get());
    injectInternalLinkHandler(instance, internalLinkHandlerProvider.get());
  }

  public static void injectReviewsRootComponentProvider(DetailsFragment instance,
      IReviewsListComponentProvider reviewsRootComponentProvider) {
    instance.reviewsRootComponentProvider = reviewsRootComponentProvider;
  }

  public static void injectInternalLinkHandler(DetailsFragment instance,
      ITextViewInternalLinkHandler internalLinkHandler) {
    instance.internalLinkHandler = internalLinkHandler;
  }
}
