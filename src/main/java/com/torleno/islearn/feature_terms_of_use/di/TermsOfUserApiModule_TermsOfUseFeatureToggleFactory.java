/*
 * Exposes TermsOfUserApiModule.termsOfUseFeatureToggle as a Factory of the API's toggle interface.
 * The constructor or create binds a module, and get forwards to the static method. The static
 * method calls the module's provider and refuses a null.
 */
package com.torleno.islearn.feature_terms_of_use.di;

import com.torleno.islearn.feature_terms_of_use_api.domain.ITermsOfUseFeatureToggle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ITermsOfUseFeatureToggle; the module method takes nothing.
 */
public final class TermsOfUserApiModule_TermsOfUseFeatureToggleFactory implements Factory<ITermsOfUseFeatureToggle> {
  /**
   * Kept for get; each call asks this same module again, and the module returns a new
   * TermsOfUseFeatureToggle every time.
   */
  private final TermsOfUserApiModule module;

  public TermsOfUserApiModule_TermsOfUseFeatureToggleFactory(TermsOfUserApiModule module) {
    this.module = module;
  }

  @Override
  public ITermsOfUseFeatureToggle get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return termsOfUseFeatureToggle(module);
  }

  public static TermsOfUserApiModule_TermsOfUseFeatureToggleFactory create(TermsOfUserApiModule module) {
    return new TermsOfUserApiModule_TermsOfUseFeatureToggleFactory(module);
  }

  public static ITermsOfUseFeatureToggle termsOfUseFeatureToggle(TermsOfUserApiModule instance) {
    // A null from TermsOfUserApiModule.termsOfUseFeatureToggle is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.termsOfUseFeatureToggle());
  }
}
