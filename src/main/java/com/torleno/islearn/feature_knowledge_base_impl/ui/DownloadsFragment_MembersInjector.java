/*
 * Sets the empty-list image toggle on an existing DownloadsFragment, for an object whose
 * constructor the injector does not call. injectMembers reads the provider again on each call and
 * writes the result through a static helper, which assigns the fragment's field directly.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui;

import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadsFragment_MembersInjector implements MembersInjector<DownloadsFragment> {
  private final Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider;

  public DownloadsFragment_MembersInjector(
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider) {
    this.emptyListImageFeatureToggleProvider = emptyListImageFeatureToggleProvider;
  }

  public static MembersInjector<DownloadsFragment> create(
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider) {
    return new DownloadsFragment_MembersInjector(emptyListImageFeatureToggleProvider);
  }

  @Override
  public void injectMembers(DownloadsFragment instance) {
    // Running injection twice on the same fragment overwrites the field with whatever the provider
    // returns the second time.
    injectEmptyListImageFeatureToggle(instance, emptyListImageFeatureToggleProvider.get());
  }

  // The direct assignment compiles only while the fragment's field is not private, because this
  // class reaches it from the same package.
  public static void injectEmptyListImageFeatureToggle(DownloadsFragment instance,
      IEmptyListImageFeatureToggle emptyListImageFeatureToggle) {
    instance.emptyListImageFeatureToggle = emptyListImageFeatureToggle;
  }
}
