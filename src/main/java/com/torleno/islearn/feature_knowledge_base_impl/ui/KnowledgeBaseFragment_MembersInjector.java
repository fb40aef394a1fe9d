/*
 * Fills the empty-list image toggle on an existing KnowledgeBaseFragment, whose constructor the
 * injector does not call. injectMembers fetches a value from the provider each time it runs and
 * passes it to a static helper that writes the fragment's field directly.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui;

import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeBaseFragment_MembersInjector implements MembersInjector<KnowledgeBaseFragment> {
  private final Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider;

  public KnowledgeBaseFragment_MembersInjector(
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider) {
    this.emptyListImageFeatureToggleProvider = emptyListImageFeatureToggleProvider;
  }

  public static MembersInjector<KnowledgeBaseFragment> create(
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider) {
    return new KnowledgeBaseFragment_MembersInjector(emptyListImageFeatureToggleProvider);
  }

  @Override
  public void injectMembers(KnowledgeBaseFragment instance) {
    // The provider is queried per call, so each injected fragment gets whatever it supplies at
    // that moment, whether shared or fresh.
    injectEmptyListImageFeatureToggle(instance, emptyListImageFeatureToggleProvider.get());
  }

  // Works only while the fragment's field is reachable from this package; making it private would
  // break this assignment.
  public static void injectEmptyListImageFeatureToggle(KnowledgeBaseFragment instance,
      IEmptyListImageFeatureToggle emptyListImageFeatureToggle) {
    instance.emptyListImageFeatureToggle = emptyListImageFeatureToggle;
  }
}
