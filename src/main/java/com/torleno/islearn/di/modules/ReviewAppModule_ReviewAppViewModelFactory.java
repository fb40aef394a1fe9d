/*
 * Adapts ReviewAppModule.reviewAppViewModel to a Factory: get passes the stored module to the
 * static method, which asks it for the view model. The module asks ReviewAppDiCompanion on every
 * call, so whether one view model is shared is settled there, not here.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_review_app_api.IReviewAppViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IReviewAppViewModel; the module method takes nothing.
 */
public final class ReviewAppModule_ReviewAppViewModelFactory implements Factory<IReviewAppViewModel> {
  private final ReviewAppModule module;

  public ReviewAppModule_ReviewAppViewModelFactory(ReviewAppModule module) {
    this.module = module;
  }

  @Override
  public IReviewAppViewModel get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return reviewAppViewModel(module);
  }

  /**
   * Creating the factory does not reach ReviewAppDiCompanion; that happens only on get.
   */
  public static ReviewAppModule_ReviewAppViewModelFactory create(ReviewAppModule module) {
    return new ReviewAppModule_ReviewAppViewModelFactory(module);
  }

  public static IReviewAppViewModel reviewAppViewModel(ReviewAppModule instance) {
    // A null from ReviewAppModule.reviewAppViewModel is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.reviewAppViewModel());
  }
}
