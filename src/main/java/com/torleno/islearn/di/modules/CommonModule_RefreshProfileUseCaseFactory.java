/*
 * Serves CommonModule.refreshProfileUseCase through a Factory. Getting the use case is cheap and
 * touches no user data, because the login module's user repository is read only when the returned
 * use case is run.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_profile_api.IRefreshProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IRefreshProfileUseCase; the module method takes nothing.
 */
public final class CommonModule_RefreshProfileUseCaseFactory implements Factory<IRefreshProfileUseCase> {
  private final CommonModule module;

  public CommonModule_RefreshProfileUseCaseFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public IRefreshProfileUseCase get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return refreshProfileUseCase(module);
  }

  public static CommonModule_RefreshProfileUseCaseFactory create(CommonModule module) {
    return new CommonModule_RefreshProfileUseCaseFactory(module);
  }

  /**
   * Static so a component with the module at hand can skip building this factory.
   */
  public static IRefreshProfileUseCase refreshProfileUseCase(CommonModule instance) {
    // A null from CommonModule.refreshProfileUseCase is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.refreshProfileUseCase());
  }
}
