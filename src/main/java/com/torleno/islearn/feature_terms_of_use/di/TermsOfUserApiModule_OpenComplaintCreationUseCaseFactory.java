/*
 * Wraps TermsOfUserApiModule.openComplaintCreationUseCase in Dagger's Factory shape. The
 * constructor or create binds one module, and get forwards to the static method. The static method
 * calls the module and checks the result, so a component can use it without building a factory.
 */
package com.torleno.islearn.feature_terms_of_use.di;

import com.torleno.islearn.feature_terms_of_use_api.domain.IOpenComplaintCreationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IOpenComplaintCreationUseCase; the module method takes nothing.
 */
public final class TermsOfUserApiModule_OpenComplaintCreationUseCaseFactory implements Factory<IOpenComplaintCreationUseCase> {
  /**
   * The factory's only state: the module whose provider every get calls.
   */
  private final TermsOfUserApiModule module;

  public TermsOfUserApiModule_OpenComplaintCreationUseCaseFactory(TermsOfUserApiModule module) {
    this.module = module;
  }

  @Override
  public IOpenComplaintCreationUseCase get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return openComplaintCreationUseCase(module);
  }

  /**
   * Equivalent to the constructor; the ITermsOfUseComponent impl calls the static method below
   * instead and builds no factory.
   */
  public static TermsOfUserApiModule_OpenComplaintCreationUseCaseFactory create(TermsOfUserApiModule module) {
    return new TermsOfUserApiModule_OpenComplaintCreationUseCaseFactory(module);
  }

  public static IOpenComplaintCreationUseCase openComplaintCreationUseCase(TermsOfUserApiModule instance) {
    // A null from TermsOfUserApiModule.openComplaintCreationUseCase is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.openComplaintCreationUseCase());
  }
}
