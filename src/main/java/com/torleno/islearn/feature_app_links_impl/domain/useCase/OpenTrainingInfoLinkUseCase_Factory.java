/*
 * Supplies the training link opener from a single provider, which is read afresh on each get() and
 * passed to the constructor.
 */
package com.torleno.islearn.feature_app_links_impl.domain.useCase;

import com.torleno.islearn.corefeature.INavigateToTrainingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new OpenTrainingInfoLinkUseCase on every get().
 */
public final class OpenTrainingInfoLinkUseCase_Factory implements Factory<OpenTrainingInfoLinkUseCase> {
  /**
   * Held unread until get().
   */
  private final Provider<INavigateToTrainingUseCase> navigateToTrainingProvider;

  public OpenTrainingInfoLinkUseCase_Factory(Provider<INavigateToTrainingUseCase> navigateToTrainingProvider) {
    this.navigateToTrainingProvider = navigateToTrainingProvider;
  }

  @Override
  public OpenTrainingInfoLinkUseCase get() {
    return newInstance(navigateToTrainingProvider.get());
  }

  /**
   * Wraps the provider without reading it.
   */
  public static OpenTrainingInfoLinkUseCase_Factory create(Provider<INavigateToTrainingUseCase> navigateToTrainingProvider) {
    return new OpenTrainingInfoLinkUseCase_Factory(navigateToTrainingProvider);
  }

  /**
   * Builds from a ready navigation use case, with no provider.
   */
  public static OpenTrainingInfoLinkUseCase newInstance(INavigateToTrainingUseCase navigateToTraining) {
    return new OpenTrainingInfoLinkUseCase(navigateToTraining);
  }
}
