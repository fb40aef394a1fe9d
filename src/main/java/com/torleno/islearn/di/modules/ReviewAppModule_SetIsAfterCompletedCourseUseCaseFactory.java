/*
 * Exposes ReviewAppModule.setIsAfterCompletedCourseUseCase as a Factory: get hands the stored
 * module to the static method, which calls it. Each call yields a new empty anonymous object, so
 * the instances differ only by identity.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_review_app_api.ISetIsAfterCompletedCourseUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ISetIsAfterCompletedCourseUseCase; the module method takes nothing.
 */
public final class ReviewAppModule_SetIsAfterCompletedCourseUseCaseFactory implements Factory<ISetIsAfterCompletedCourseUseCase> {
  /**
   * Kept for the factory's life, because the provides method is an instance method and both get
   * and the static method need a module to call it on.
   */
  private final ReviewAppModule module;

  public ReviewAppModule_SetIsAfterCompletedCourseUseCaseFactory(ReviewAppModule module) {
    this.module = module;
  }

  @Override
  public ISetIsAfterCompletedCourseUseCase get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return setIsAfterCompletedCourseUseCase(module);
  }

  public static ReviewAppModule_SetIsAfterCompletedCourseUseCaseFactory create(ReviewAppModule module) {
    return new ReviewAppModule_SetIsAfterCompletedCourseUseCaseFactory(module);
  }

  public static ISetIsAfterCompletedCourseUseCase setIsAfterCompletedCourseUseCase(ReviewAppModule instance) {
    // A null from ReviewAppModule.setIsAfterCompletedCourseUseCase is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.setIsAfterCompletedCourseUseCase());
  }
}
