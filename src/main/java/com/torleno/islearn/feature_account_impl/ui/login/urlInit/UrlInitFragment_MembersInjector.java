/*
 * Fills a UrlInitFragment's errorStrings and insetsProvider fields from two providers. The
 * constructor only stores the providers. Values are fetched only when injectMembers runs, error
 * strings first and then insets. The static inject methods set one field each, so a caller can
 * fill a single field without building an injector.
 */
package com.torleno.islearn.feature_account_impl.ui.login.urlInit;

import com.torleno.islearn.corefeature.error.ErrorStrings;
import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UrlInitFragment_MembersInjector implements MembersInjector<UrlInitFragment> {
  private final Provider<ErrorStrings> errorStringsProvider;

  private final Provider<IInsetsProvider> insetsProvider;

  public UrlInitFragment_MembersInjector(Provider<ErrorStrings> errorStringsProvider,
      Provider<IInsetsProvider> insetsProvider) {
    this.errorStringsProvider = errorStringsProvider;
    this.insetsProvider = insetsProvider;
  }

  public static MembersInjector<UrlInitFragment> create(Provider<ErrorStrings> errorStringsProvider,
      Provider<IInsetsProvider> insetsProvider) {
    return new UrlInitFragment_MembersInjector(errorStringsProvider, insetsProvider);
  }

  @Override
  public void injectMembers(UrlInitFragment instance) {
    // Each injection asks its provider again, so whether two fragments share the same ErrorStrings
    // depends on how that provider was bound.
    injectErrorStrings(instance, errorStringsProvider.get());
    injectInsetsProvider(instance, insetsProvider.get());
  }

  public static void injectErrorStrings(UrlInitFragment instance, ErrorStrings errorStrings) {
    // Assigns the fragment's field directly, so that field must be visible to this class, which
    // means it must not be private.
    instance.errorStrings = errorStrings;
  }

  public static void injectInsetsProvider(UrlInitFragment instance,
      IInsetsProvider insetsProvider) {
    instance.insetsProvider = insetsProvider;
  }
}
