/*
 * Provides FilterLearnerRequestsUseCase to dependency injection, with a new instance on every get
 * because the use case takes no arguments.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.domain.learners;


import dagger.internal.Factory;

public final class FilterLearnerRequestsUseCase_Factory implements Factory<FilterLearnerRequestsUseCase> {
  public FilterLearnerRequestsUseCase_Factory() {
  }

  @Override
  public FilterLearnerRequestsUseCase get() {
    return newInstance();
  }

  public static FilterLearnerRequestsUseCase_Factory create() {
    // Every create call returns the same factory, held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static FilterLearnerRequestsUseCase newInstance() {
    return new FilterLearnerRequestsUseCase();
  }

  private static final class InstanceHolder {
    private static final FilterLearnerRequestsUseCase_Factory INSTANCE = new FilterLearnerRequestsUseCase_Factory();
  }
}
