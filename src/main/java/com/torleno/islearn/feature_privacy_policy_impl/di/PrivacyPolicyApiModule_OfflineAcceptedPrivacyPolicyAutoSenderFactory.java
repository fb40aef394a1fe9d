/*
 * Lets the component ask PrivacyPolicyApiModule for the offline acceptance sender. Since the
 * module returns its own field, every get from this factory yields one object. create wraps the
 * module; get and the static method call it and check the result.
 */
package com.torleno.islearn.feature_privacy_policy_impl.di;

import com.torleno.islearn.feature_privacy_policy_impl.infrastructure.OfflineAcceptedPrivacyPolicyAutoSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for OfflineAcceptedPrivacyPolicyAutoSender; the module method takes nothing.
 */
public final class PrivacyPolicyApiModule_OfflineAcceptedPrivacyPolicyAutoSenderFactory implements Factory<OfflineAcceptedPrivacyPolicyAutoSender> {
  /**
   * The module whose stored sender every get hands back.
   */
  private final PrivacyPolicyApiModule module;

  public PrivacyPolicyApiModule_OfflineAcceptedPrivacyPolicyAutoSenderFactory(PrivacyPolicyApiModule module) {
    this.module = module;
  }

  /**
   * Returns the module's one sender, so repeated gets give the same object even without
   * DoubleCheck.
   */
  @Override
  public OfflineAcceptedPrivacyPolicyAutoSender get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return offlineAcceptedPrivacyPolicyAutoSender(module);
  }

  /**
   * Same result as the constructor.
   */
  public static PrivacyPolicyApiModule_OfflineAcceptedPrivacyPolicyAutoSenderFactory create(PrivacyPolicyApiModule module) {
    return new PrivacyPolicyApiModule_OfflineAcceptedPrivacyPolicyAutoSenderFactory(module);
  }

  /**
   * Static, so the module method can be reached without a factory instance.
   */
  public static OfflineAcceptedPrivacyPolicyAutoSender offlineAcceptedPrivacyPolicyAutoSender(PrivacyPolicyApiModule instance) {
    // A null from PrivacyPolicyApiModule.offlineAcceptedPrivacyPolicyAutoSender is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.offlineAcceptedPrivacyPolicyAutoSender());
  }
}
