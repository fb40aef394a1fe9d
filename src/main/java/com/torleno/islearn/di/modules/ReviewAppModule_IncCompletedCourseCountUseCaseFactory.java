/*
 * Bridges ReviewAppModule.incCompletedCourseCountUseCase to Dagger's Factory; get hands the stored
 * module to the static method, which calls it. The module returns a new empty anonymous object
 * each time, so every get gives a distinct but interchangeable instance.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_review_app_api.IIncCompletedCourseCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IIncCompletedCourseCountUseCase; the module method takes nothing.
 */
public final class ReviewAppModule_IncCompletedCourseCountUseCaseFactory implements Factory<IIncCompletedCourseCountUseCase> {
  private final ReviewAppModule module;

  public ReviewAppModule_IncCompletedCourseCountUseCaseFactory(ReviewAppModule module) {
    this.module = module;
  }

  @Override
  public IIncCompletedCourseCountUseCase get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return incCompletedCourseCountUseCase(module);
  }

  /**
   * Only stores the module; nothing is made until get.
   */
  public static ReviewAppModule_IncCompletedCourseCountUseCaseFactory create(ReviewAppModule module) {
    return new ReviewAppModule_IncCompletedCourseCountUseCaseFactory(module);
  }

  public static IIncCompletedCourseCountUseCase incCompletedCourseCountUseCase(ReviewAppModule instance) {
    // A null from ReviewAppModule.incCompletedCourseCountUseCase is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.incCompletedCourseCountUseCase());
  }
}
