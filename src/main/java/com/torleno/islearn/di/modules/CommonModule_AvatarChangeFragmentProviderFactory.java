/*
 * Wraps CommonModule.avatarChangeFragmentProvider in a Factory whose only dependency is the
 * module; because that method builds a new provider per call, every unwrapped get yields a
 * distinct object.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_avatar_change_api.IAvatarChangeFragmentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IAvatarChangeFragmentProvider; the module method takes nothing.
 */
public final class CommonModule_AvatarChangeFragmentProviderFactory implements Factory<IAvatarChangeFragmentProvider> {
  private final CommonModule module;

  public CommonModule_AvatarChangeFragmentProviderFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public IAvatarChangeFragmentProvider get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return avatarChangeFragmentProvider(module);
  }

  /**
   * create only forwards to the constructor; either gives an independent factory bound to the
   * given module.
   */
  public static CommonModule_AvatarChangeFragmentProviderFactory create(CommonModule module) {
    return new CommonModule_AvatarChangeFragmentProviderFactory(module);
  }

  /**
   * Static so callers already holding the module can skip the factory object.
   */
  public static IAvatarChangeFragmentProvider avatarChangeFragmentProvider(CommonModule instance) {
    // A null from CommonModule.avatarChangeFragmentProvider is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.avatarChangeFragmentProvider());
  }
}
