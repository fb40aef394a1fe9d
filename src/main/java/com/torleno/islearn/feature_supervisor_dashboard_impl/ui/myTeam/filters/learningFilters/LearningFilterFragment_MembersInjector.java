/*
 * Fills LearningFilterFragment's insets provider for Dagger: each injectMembers call takes one
 * IInsetsProvider from the wrapped provider and writes it into the fragment's lateinit field,
 * which is why LearningFilterFragment.onCreate runs injection before calling super.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.filters.learningFilters;

import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the {@link LearningFilterFragment}'s injected field from its provider.
 */
public final class LearningFilterFragment_MembersInjector implements MembersInjector<LearningFilterFragment> {
  private final Provider<IInsetsProvider> insetProviderProvider;

  public LearningFilterFragment_MembersInjector(Provider<IInsetsProvider> insetProviderProvider) {
    this.insetProviderProvider = insetProviderProvider;
  }

  public static MembersInjector<LearningFilterFragment> create(Provider<IInsetsProvider> insetProviderProvider) {
    return new LearningFilterFragment_MembersInjector(insetProviderProvider);
  }

  @Override
  public void injectMembers(LearningFilterFragment instance) {
    // Reading the lateinit field before this runs throws, since Kotlin leaves it uninitialized.
    injectInsetProvider(instance, insetProviderProvider.get());
  }

  public static void injectInsetProvider(LearningFilterFragment instance, IInsetsProvider insetProvider) {
    instance.insetProvider = insetProvider;
  }
}
