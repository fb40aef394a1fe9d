/*
 * Lets Dagger obtain IUserFieldStringMapper from a PublicProfileApiModule instance. get delegates
 * to the static method, which asks the module and checks its result.
 */
package com.torleno.islearn.feature_public_profile_impl.di;

import com.torleno.islearn.feature_public_profile_api.IUserFieldStringMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IUserFieldStringMapper; the module method takes nothing.
 */
public final class PublicProfileApiModule_UserFieldStringMapperFactory implements Factory<IUserFieldStringMapper> {
  /**
   * The module keeps no state, so each call through it builds a new anonymous
   * IUserFieldStringMapper.
   */
  private final PublicProfileApiModule module;

  public PublicProfileApiModule_UserFieldStringMapperFactory(PublicProfileApiModule module) {
    this.module = module;
  }

  @Override
  public IUserFieldStringMapper get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return userFieldStringMapper(module);
  }

  /**
   * create only stores the module, so nothing is built until get is called.
   */
  public static PublicProfileApiModule_UserFieldStringMapperFactory create(PublicProfileApiModule module) {
    return new PublicProfileApiModule_UserFieldStringMapperFactory(module);
  }

  public static IUserFieldStringMapper userFieldStringMapper(PublicProfileApiModule instance) {
    // A null from PublicProfileApiModule.userFieldStringMapper is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.userFieldStringMapper());
  }
}
