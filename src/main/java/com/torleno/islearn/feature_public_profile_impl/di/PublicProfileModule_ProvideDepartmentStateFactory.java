/*
 * Lets Dagger request PublicProfileModule.provideDepartmentState through the Factory interface.
 * get() goes through the static provideDepartmentState, which other Dagger code can also call
 * directly with just the module.
 */
package com.torleno.islearn.feature_public_profile_impl.di;

import com.torleno.islearn.feature_public_profile_impl.presentation.department.DepartmentState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the starting DepartmentState; each get() asks the module for a new one.
 */
public final class PublicProfileModule_ProvideDepartmentStateFactory implements Factory<DepartmentState> {
  private final PublicProfileModule module;

  public PublicProfileModule_ProvideDepartmentStateFactory(PublicProfileModule module) {
    this.module = module;
  }

  @Override
  public DepartmentState get() {
    // No caching here, so each call gives a fresh state.
    return provideDepartmentState(module);
  }

  /**
   * Only stores the module; nothing is built until get().
   */
  public static PublicProfileModule_ProvideDepartmentStateFactory create(PublicProfileModule module) {
    return new PublicProfileModule_ProvideDepartmentStateFactory(module);
  }

  public static DepartmentState provideDepartmentState(PublicProfileModule instance) {
    // Throws if the module ever returns null, so a null state never reaches a view model.
    return Preconditions.checkNotNullFromProvides(instance.provideDepartmentState());
  }
}
