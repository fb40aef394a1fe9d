/*
 * Adapts TermsOfUserApiModule.termsOfUseStringProvider to a Factory of ITermsOfUseStringProvider.
 * One module is bound at construction, and get forwards to the static method, which invokes the
 * provider and rejects a null result.
 */
package com.torleno.islearn.feature_terms_of_use.di;

import com.torleno.islearn.feature_terms_of_use_api.domain.ITermsOfUseStringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ITermsOfUseStringProvider; the module method takes nothing.
 */
public final class TermsOfUserApiModule_TermsOfUseStringProviderFactory implements Factory<ITermsOfUseStringProvider> {
  private final TermsOfUserApiModule module;

  public TermsOfUserApiModule_TermsOfUseStringProviderFactory(TermsOfUserApiModule module) {
    this.module = module;
  }

  @Override
  public ITermsOfUseStringProvider get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return termsOfUseStringProvider(module);
  }

  /**
   * Equivalent to the constructor; each factory it returns keeps its own reference to the given
   * module.
   */
  public static TermsOfUserApiModule_TermsOfUseStringProviderFactory create(TermsOfUserApiModule module) {
    return new TermsOfUserApiModule_TermsOfUseStringProviderFactory(module);
  }

  public static ITermsOfUseStringProvider termsOfUseStringProvider(TermsOfUserApiModule instance) {
    // A null from TermsOfUserApiModule.termsOfUseStringProvider is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.termsOfUseStringProvider());
  }
}
