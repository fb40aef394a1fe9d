/*
 * Bridges PublicProfileModule.provideEmployeeState to Dagger's Factory interface. On every get()
 * it first resolves an IUserProvider through its provider, then asks the module for the state, and
 * checks that the result is not null. The static methods let other Dagger code build either this
 * factory or the state directly.
 */
package com.torleno.islearn.feature_public_profile_impl.di;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import javax.inject.Provider;
import com.torleno.islearn.feature_public_profile_impl.presentation.employee.EmployeeState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the starting EmployeeState; each get() asks the module for a new one.
 */
public final class PublicProfileModule_ProvideEmployeeStateFactory implements Factory<EmployeeState> {
  private final PublicProfileModule module;
  private final Provider<IUserProvider> userProvider;

  public PublicProfileModule_ProvideEmployeeStateFactory(PublicProfileModule module, Provider<IUserProvider> userProvider) {
    this.module = module;
    this.userProvider = userProvider;
  }

  @Override
  public EmployeeState get() {
    // The user provider is resolved anew on each call, so whatever the binding of that provider is
    // at that moment is what the module receives.
    return provideEmployeeState(module, userProvider.get());
  }

  public static PublicProfileModule_ProvideEmployeeStateFactory create(PublicProfileModule module, Provider<IUserProvider> userProvider) {
    return new PublicProfileModule_ProvideEmployeeStateFactory(module, userProvider);
  }

  public static EmployeeState provideEmployeeState(PublicProfileModule instance, IUserProvider userProvider) {
    // Fails fast with an exception if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeeState(userProvider));
  }
}
