/*
 * Lets the component ask PrivacyPolicyApiModule for the privacy policy check. create wraps a
 * module instance; get, or the static checkPrivacyPolicyUseCase, calls the module method and
 * checks the result.
 */
package com.torleno.islearn.feature_privacy_policy_impl.di;

import com.torleno.islearn.feature_privacy_policy_api.ICheckPrivacyPolicyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ICheckPrivacyPolicyUseCase; the module method takes nothing.
 */
public final class PrivacyPolicyApiModule_CheckPrivacyPolicyUseCaseFactory implements Factory<ICheckPrivacyPolicyUseCase> {
  /**
   * Every get calls the module method on this one instance.
   */
  private final PrivacyPolicyApiModule module;

  public PrivacyPolicyApiModule_CheckPrivacyPolicyUseCaseFactory(PrivacyPolicyApiModule module) {
    this.module = module;
  }

  @Override
  public ICheckPrivacyPolicyUseCase get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return checkPrivacyPolicyUseCase(module);
  }

  /**
   * Same result as the constructor, for callers that prefer a factory method.
   */
  public static PrivacyPolicyApiModule_CheckPrivacyPolicyUseCaseFactory create(PrivacyPolicyApiModule module) {
    return new PrivacyPolicyApiModule_CheckPrivacyPolicyUseCaseFactory(module);
  }

  /**
   * Static, so a component holding the module can skip building a factory.
   */
  public static ICheckPrivacyPolicyUseCase checkPrivacyPolicyUseCase(PrivacyPolicyApiModule instance) {
    // A null from PrivacyPolicyApiModule.checkPrivacyPolicyUseCase is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.checkPrivacyPolicyUseCase());
  }
}
