/*
 * Builds RequestsListExecutor for Dagger. The constructor and create only store six providers, so
 * nothing is resolved until get runs. Each get then asks every provider for a value, in
 * constructor order, and hands the values to newInstance. newInstance is the one place that calls
 * the executor's constructor, and it is public and static, so it can also be called with values a
 * caller already holds.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.list;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_supervisor_requests_api.ISupervisorRequestsNavigator;
import com.torleno.islearn.feature_supervisor_requests_impl.domain.learners.FilterLearnerRequestsSummaryUseCase;
import com.torleno.islearn.feature_supervisor_requests_impl.domain.learners.FilterLearnerRequestsUseCase;
import com.torleno.islearn.feature_supervisor_requests_impl.domain.requests.CancelRequestUseCase;
import com.torleno.islearn.feature_supervisor_requests_impl.domain.requests.IRequestListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new executor on every call and caches nothing. Whether one executor is shared therefore
 * depends on the scope the component wraps this factory in.
 */
public final class RequestsListExecutor_Factory implements Factory<RequestsListExecutor> {
  private final Provider<IRequestListRepository> repositoryProvider;

  private final Provider<CancelRequestUseCase> cancelRequestProvider;

  private final Provider<FilterLearnerRequestsSummaryUseCase> filterSummaryProvider;

  private final Provider<FilterLearnerRequestsUseCase> filterLearnerRequestsProvider;

  private final Provider<ISupervisorRequestsNavigator> navigatorProvider;

  /**
   * The doubled suffix is there because the dependency itself is a CoroutineContextProvider. This
   * field holds a Provider of one.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  public RequestsListExecutor_Factory(Provider<IRequestListRepository> repositoryProvider, Provider<CancelRequestUseCase> cancelRequestProvider, Provider<FilterLearnerRequestsSummaryUseCase> filterSummaryProvider, Provider<FilterLearnerRequestsUseCase> filterLearnerRequestsProvider, Provider<ISupervisorRequestsNavigator> navigatorProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cancelRequestProvider = cancelRequestProvider;
    this.filterSummaryProvider = filterSummaryProvider;
    this.filterLearnerRequestsProvider = filterLearnerRequestsProvider;
    this.navigatorProvider = navigatorProvider;
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
  }

  @Override
  public RequestsListExecutor get() {
    // All six providers are resolved again on each call, in the same order as newInstance's
    // parameters.
    return newInstance(repositoryProvider.get(), cancelRequestProvider.get(), filterSummaryProvider.get(), filterLearnerRequestsProvider.get(), navigatorProvider.get(), coroutineContextProviderProvider.get());
  }

  /**
   * Only wraps the providers. No dependency is created until get.
   */
  public static RequestsListExecutor_Factory create(Provider<IRequestListRepository> repositoryProvider, Provider<CancelRequestUseCase> cancelRequestProvider, Provider<FilterLearnerRequestsSummaryUseCase> filterSummaryProvider, Provider<FilterLearnerRequestsUseCase> filterLearnerRequestsProvider, Provider<ISupervisorRequestsNavigator> navigatorProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    return new RequestsListExecutor_Factory(repositoryProvider, cancelRequestProvider, filterSummaryProvider, filterLearnerRequestsProvider, navigatorProvider, coroutineContextProviderProvider);
  }

  /**
   * The argument order must match RequestsListExecutor's constructor, because both get and direct
   * callers pass values through here unchanged.
   */
  public static RequestsListExecutor newInstance(IRequestListRepository repository, CancelRequestUseCase cancelRequest, FilterLearnerRequestsSummaryUseCase filterSummary, FilterLearnerRequestsUseCase filterLearnerRequests, ISupervisorRequestsNavigator navigator, CoroutineContextProvider coroutineContextProvider) {
    return new RequestsListExecutor(repository, cancelRequest, filterSummary, filterLearnerRequests, navigator, coroutineContextProvider);
  }
}
