/*
 * Adapts CommonModule.ratingRepository to a Factory; every unwrapped get yields a new empty
 * anonymous repository, so two gets never return the same object.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_course_reviews_api.IRatingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IRatingRepository; the module method takes nothing.
 */
public final class CommonModule_RatingRepositoryFactory implements Factory<IRatingRepository> {
  private final CommonModule module;

  public CommonModule_RatingRepositoryFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public IRatingRepository get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return ratingRepository(module);
  }

  /**
   * create forwards to the constructor and adds no caching.
   */
  public static CommonModule_RatingRepositoryFactory create(CommonModule module) {
    return new CommonModule_RatingRepositoryFactory(module);
  }

  /**
   * Callable without a factory instance, given the module.
   */
  public static IRatingRepository ratingRepository(CommonModule instance) {
    // A null from CommonModule.ratingRepository is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.ratingRepository());
  }
}
