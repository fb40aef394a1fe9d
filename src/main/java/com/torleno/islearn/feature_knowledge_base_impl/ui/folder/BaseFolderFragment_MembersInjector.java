/*
 * Assigns the empty-list image toggle to an existing BaseFolderFragment, whose constructor the
 * injector does not call. injectMembers takes a value from the provider on each call and writes it
 * into the fragment's field through the static helper.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui.folder;

import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFolderFragment_MembersInjector implements MembersInjector<BaseFolderFragment> {
  private final Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider;

  public BaseFolderFragment_MembersInjector(
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider) {
    this.emptyListImageFeatureToggleProvider = emptyListImageFeatureToggleProvider;
  }

  public static MembersInjector<BaseFolderFragment> create(
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider) {
    return new BaseFolderFragment_MembersInjector(emptyListImageFeatureToggleProvider);
  }

  @Override
  public void injectMembers(BaseFolderFragment instance) {
    // Re-running injection on the same instance replaces the field with the provider's current
    // value.
    injectEmptyListImageFeatureToggle(instance, emptyListImageFeatureToggleProvider.get());
  }

  // The parameter type also accepts subclass instances, so fragments derived from the base class
  // can have this field set through the same helper; the field must not be private.
  public static void injectEmptyListImageFeatureToggle(BaseFolderFragment instance,
      IEmptyListImageFeatureToggle emptyListImageFeatureToggle) {
    instance.emptyListImageFeatureToggle = emptyListImageFeatureToggle;
  }
}
