/*
 * Fills two fields of an already constructed ReviewsCommentsFragment. injectMembers takes one
 * value from each stored provider and hands it to the matching static setter, which assigns the
 * field directly. The fields hold nothing until injectMembers runs, so the fragment must not read
 * them before then. The static setters can also set one field on their own.
 */
package com.torleno.islearn.feature_course_reviews_impl.ui;

import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ReviewsCommentsFragment_MembersInjector implements MembersInjector<ReviewsCommentsFragment> {
  private final Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider;

  private final Provider<ITextViewInternalLinkHandler> internalLinkHandlerProvider;

  public ReviewsCommentsFragment_MembersInjector(
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider,
      Provider<ITextViewInternalLinkHandler> internalLinkHandlerProvider) {
    this.emptyListImageFeatureToggleProvider = emptyListImageFeatureToggleProvider;
    this.internalLinkHandlerProvider = internalLinkHandlerProvider;
  }

  public static MembersInjector<ReviewsCommentsFragment> create(
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider,
      Provider<ITextViewInternalLinkHandler> internalLinkHandlerProvider) {
    return new ReviewsCommentsFragment_MembersInjector(emptyListImageFeatureToggleProvider, internalLinkHandlerProvider);
  }

  @Override
  public void injectMembers(ReviewsCommentsFragment instance) {
    // Each provider is queried on every call, so two injected fragments share an instance only if
    // that provider returns the same one.
    injectEmptyListImageFeatureToggle(instance, emptyListImageFeatureToggleProvider.get());
    injectInternalLinkHandler(instance, internalLinkHandlerProvider.get());
  }

  /**
   * The annotation records the fully qualified field written below. That field must be visible
   * from this package because it is assigned directly.
   */
  @InjectedFieldSignature("com.torleno.islearn.feature_course_reviews_impl.ui.ReviewsCommentsFragment.emptyListImageFeatureToggle")
  public static void injectEmptyListImageFeatureToggle(ReviewsCommentsFragment instance,
      IEmptyListImageFeatureToggle emptyListImageFeatureToggle) {
    instance.emptyListImageFeatureToggle = emptyListImageFeatureToggle;
  }

  @InjectedFieldSignature("com.torleno.islearn.feature_course_reviews_impl.ui.ReviewsCommentsFragment.internalLinkHandler")
  public static void injectInternalLinkHandler(ReviewsCommentsFragment instance,
      ITextViewInternalLinkHandler internalLinkHandler) {
    // No null check is made, so a null argument leaves the field null.
    instance.internalLinkHandler = internalLinkHandler;
  }
}
