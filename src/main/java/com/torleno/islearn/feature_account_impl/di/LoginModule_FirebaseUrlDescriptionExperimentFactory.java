/*
 * Supplies the FirebaseUrlDescriptionExperiment that LoginModule makes. get delegates to the
 * static firebaseUrlDescriptionExperiment, which other code can also call directly with a module
 * instead of going through the factory object.
 */
package com.torleno.islearn.feature_account_impl.di;

import com.torleno.islearn.feature_account_impl.repository.FirebaseUrlDescriptionExperiment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory that asks LoginModule.firebaseUrlDescriptionExperiment on every get; the module decides what is shared. */
public final class LoginModule_FirebaseUrlDescriptionExperimentFactory implements Factory<FirebaseUrlDescriptionExperiment> {
  /**
   * Held for the factory's whole life. Each get calls this same module again rather than keeping
   * the first result.
   */
  private final LoginModule module;

  public LoginModule_FirebaseUrlDescriptionExperimentFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public FirebaseUrlDescriptionExperiment get() {
    return firebaseUrlDescriptionExperiment(module);
  }

  public static LoginModule_FirebaseUrlDescriptionExperimentFactory create(LoginModule module) {
    return new LoginModule_FirebaseUrlDescriptionExperimentFactory(module);
  }

  public static FirebaseUrlDescriptionExperiment firebaseUrlDescriptionExperiment(LoginModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.firebaseUrlDescriptionExperiment());
  }
}
