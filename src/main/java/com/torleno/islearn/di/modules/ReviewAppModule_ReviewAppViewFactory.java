/*
 * Turns ReviewAppModule.reviewAppView into a Factory whose get calls the static method, which
 * builds a new ReviewAppView through the module. The module is fixed at construction, so every get
 * uses the same module instance.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_review_app_api.IReviewAppView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IReviewAppView; the module method takes nothing.
 */
public final class ReviewAppModule_ReviewAppViewFactory implements Factory<IReviewAppView> {
  private final ReviewAppModule module;

  public ReviewAppModule_ReviewAppViewFactory(ReviewAppModule module) {
    this.module = module;
  }

  @Override
  public IReviewAppView get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return reviewAppView(module);
  }

  /**
   * Stores the module only; no view is built here.
   */
  public static ReviewAppModule_ReviewAppViewFactory create(ReviewAppModule module) {
    return new ReviewAppModule_ReviewAppViewFactory(module);
  }

  public static IReviewAppView reviewAppView(ReviewAppModule instance) {
    // A null from ReviewAppModule.reviewAppView is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.reviewAppView());
  }
}
