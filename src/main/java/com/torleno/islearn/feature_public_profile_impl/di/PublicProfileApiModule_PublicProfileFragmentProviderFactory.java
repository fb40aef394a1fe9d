/*
 * Lets Dagger obtain IPublicProfileFragmentProvider from a PublicProfileApiModule instance. create
 * wraps the module and get delegates to the static method. The static method calls the module and
 * checks the result.
 */
package com.torleno.islearn.feature_public_profile_impl.di;

import com.torleno.islearn.feature_public_profile_api.ui.IPublicProfileFragmentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IPublicProfileFragmentProvider; the module method takes nothing.
 */
public final class PublicProfileApiModule_PublicProfileFragmentProviderFactory implements Factory<IPublicProfileFragmentProvider> {
  /**
   * The same module instance serves every get call for the factory's lifetime.
   */
  private final PublicProfileApiModule module;

  public PublicProfileApiModule_PublicProfileFragmentProviderFactory(PublicProfileApiModule module) {
    this.module = module;
  }

  @Override
  public IPublicProfileFragmentProvider get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return publicProfileFragmentProvider(module);
  }

  /**
   * create only stores the module, so nothing is built until get is called.
   */
  public static PublicProfileApiModule_PublicProfileFragmentProviderFactory create(PublicProfileApiModule module) {
    return new PublicProfileApiModule_PublicProfileFragmentProviderFactory(module);
  }

  public static IPublicProfileFragmentProvider publicProfileFragmentProvider(PublicProfileApiModule instance) {
    // A null from PublicProfileApiModule.publicProfileFragmentProvider is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.publicProfileFragmentProvider());
  }
}
