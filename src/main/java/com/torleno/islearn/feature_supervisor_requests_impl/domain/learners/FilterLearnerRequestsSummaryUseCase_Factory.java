/*
 * Dagger factory for FilterLearnerRequestsSummaryUseCase, which takes no arguments: get and
 * newInstance each construct a new use case, and create hands out one shared factory.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.domain.learners;


import dagger.internal.Factory;

public final class FilterLearnerRequestsSummaryUseCase_Factory implements Factory<FilterLearnerRequestsSummaryUseCase> {
  public FilterLearnerRequestsSummaryUseCase_Factory() {
  }

  @Override
  public FilterLearnerRequestsSummaryUseCase get() {
    return newInstance();
  }

  public static FilterLearnerRequestsSummaryUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterLearnerRequestsSummaryUseCase newInstance() {
    return new FilterLearnerRequestsSummaryUseCase();
  }

  /**
   * The JVM initializes this holder on the first create call, building the single factory then and
   * only once.
   */
  private static final class InstanceHolder {
    private static final FilterLearnerRequestsSummaryUseCase_Factory INSTANCE = new FilterLearnerRequestsSummaryUseCase_Factory();
  }
}
