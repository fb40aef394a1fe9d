/*
 * Writes two fragment fields of a BaseCommentListFragment from providers held by the injector. The
 * constructor and create only store the two providers. injectMembers then asks each provider for a
 * value and passes it to a static setter that assigns the matching field. The setters use no
 * injector state, so they can also be called on their own with a ready value. Because the fragment
 * fields are written directly from another class, they must stay non-private within this package.
 */
package com.torleno.islearn.feature_comments_impl.ui;

import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Этот класс используется для внедрения зависимостей в фрагмент BaseCommentListFragment.
 *
 * Методы:
 * - injectMembers(): метод для внедрения зависимостей
 * - create(): статический метод для создания экземпляра MembersInjector
 * - injectEmptyListImageFeatureToggle(): метод для установки IEmptyListImageFeatureToggle
 * - injectInternalLinkHandler(): метод для установки ITextViewInternalLinkHandler
 */
public final class BaseCommentListFragment_MembersInjector implements MembersInjector<BaseCommentListFragment> {
  private final Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider;

  private final Provider<ITextViewInternalLinkHandler> internalLinkHandlerProvider;

  public BaseCommentListFragment_MembersInjector(
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider,
      Provider<ITextViewInternalLinkHandler> internalLinkHandlerProvider) {
    this.emptyListImageFeatureToggleProvider = emptyListImageFeatureToggleProvider;
    this.internalLinkHandlerProvider = internalLinkHandlerProvider;
  }

  public static MembersInjector<BaseCommentListFragment> create(
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider,
      Provider<ITextViewInternalLinkHandler> internalLinkHandlerProvider) {
    return new BaseCommentListFragment_MembersInjector(emptyListImageFeatureToggleProvider, internalLinkHandlerProvider);
  }

  @Override
  public void injectMembers(BaseCommentListFragment instance) {
    // The toggle is fetched and assigned before the link handler, and get() runs on every call, so
    // injecting the same fragment twice overwrites both fields.
    injectEmptyListImageFeatureToggle(instance, emptyListImageFeatureToggleProvider.get());
    injectInternalLinkHandler(instance, internalLinkHandlerProvider.get());
  }

  public static void injectEmptyListImageFeatureToggle(BaseCommentListFragment instance,
      IEmptyListImageFeatureToggle emptyListImageFeatureToggle) {
    // This is a plain field write with no null check, so a null value is stored as is.
    instance.emptyListImageFeatureToggle = emptyListImageFeatureToggle;
  }

  public static void injectInternalLinkHandler(BaseCommentListFragment instance,
      ITextViewInternalLinkHandler internalLinkHandler) {
    instance.internalLinkHandler = internalLinkHandler;
  }
}
