/*
 * Adapts PublicProfileModule.provideState to Dagger's Factory interface. Every get() goes through
 * the static provideState, which null-checks what the module returns, so each caller receives its
 * own PublicProfileState.
 */
package com.torleno.islearn.feature_public_profile_impl.di;

import com.torleno.islearn.feature_public_profile_impl.presentation.profile.state.PublicProfileState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the starting PublicProfileState; each get() asks the module for a new one.
 */
public final class PublicProfileModule_ProvideStateFactory implements Factory<PublicProfileState> {
  private final PublicProfileModule module;

  public PublicProfileModule_ProvideStateFactory(PublicProfileModule module) {
    this.module = module;
  }

  @Override
  public PublicProfileState get() {
    return provideState(module);
  }

  /**
   * Keeps only the module; no state exists until get() is called.
   */
  public static PublicProfileModule_ProvideStateFactory create(PublicProfileModule module) {
    return new PublicProfileModule_ProvideStateFactory(module);
  }

  public static PublicProfileState provideState(PublicProfileModule instance) {
    // Throws instead of passing on a null from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideState());
  }
}
