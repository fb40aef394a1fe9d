/*
 * Supplies AvatarChangeState by calling the module's provideAvatarChangeState, so each get returns
 * a fresh default state and no two injections share one.
 */
package com.torleno.islearn.feature_avatar_change_impl.di;

import com.torleno.islearn.feature_avatar_change_impl.presentation.state.AvatarChangeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory that asks AvatarChangeModule on every get. */
public final class AvatarChangeModule_ProvideAvatarChangeStateFactory implements Factory<AvatarChangeState> {
  private final AvatarChangeModule module;

  public AvatarChangeModule_ProvideAvatarChangeStateFactory(AvatarChangeModule module) {
    this.module = module;
  }

  @Override
  public AvatarChangeState get() {
    return provideAvatarChangeState(module);
  }

  /**
   * Only stores the module; the state is built on get.
   */
  public static AvatarChangeModule_ProvideAvatarChangeStateFactory create(AvatarChangeModule module) {
    return new AvatarChangeModule_ProvideAvatarChangeStateFactory(module);
  }

  public static AvatarChangeState provideAvatarChangeState(AvatarChangeModule instance) {
    // Throws instead of returning null if the module method ever gives null.
    return Preconditions.checkNotNullFromProvides(instance.provideAvatarChangeState());
  }
}
