/*
 * Fills the emptyListImageFeatureToggle field of a KnowledgeBaseSearchFragment, implementing
 * Dagger's MembersInjector around one Provider held from construction. create wraps the
 * constructor. injectMembers takes a value from the provider on each call and hands it to the
 * static setter, which other code may also call with a value of its own.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui.search;

import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowledgeBaseSearchFragment_MembersInjector implements MembersInjector<KnowledgeBaseSearchFragment> {
  private final Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider;

  public KnowledgeBaseSearchFragment_MembersInjector(
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider) {
    this.emptyListImageFeatureToggleProvider = emptyListImageFeatureToggleProvider;
  }

  public static MembersInjector<KnowledgeBaseSearchFragment> create(
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider) {
    return new KnowledgeBaseSearchFragment_MembersInjector(emptyListImageFeatureToggleProvider);
  }

  @Override
  public void injectMembers(KnowledgeBaseSearchFragment instance) {
    // The provider is queried at injection time, not at construction, so its binding is resolved
    // only when a fragment is injected.
    injectEmptyListImageFeatureToggle(instance, emptyListImageFeatureToggleProvider.get());
  }

  public static void injectEmptyListImageFeatureToggle(KnowledgeBaseSearchFragment instance,
      IEmptyListImageFeatureToggle emptyListImageFeatureToggle) {
    instance.emptyListImageFeatureToggle = emptyListImageFeatureToggle;
  }
}
