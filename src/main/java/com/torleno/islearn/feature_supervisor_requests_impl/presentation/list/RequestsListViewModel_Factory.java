/*
 * Builds RequestsListViewModel objects from a reducer, an executor and an empty-list image feature
 * toggle. create() stores one Provider for each. get() resolves all three, and newInstance passes
 * them to the view model constructor in that order.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.list;

import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestsListViewModel_Factory implements Factory<RequestsListViewModel> {
  private final Provider<RequestsListReducer> reducerProvider;

  private final Provider<RequestsListExecutor> executorProvider;

  private final Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider;

  public RequestsListViewModel_Factory(Provider<RequestsListReducer> reducerProvider,
      Provider<RequestsListExecutor> executorProvider,
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider) {
    this.reducerProvider = reducerProvider;
    this.executorProvider = executorProvider;
    this.emptyListImageFeatureToggleProvider = emptyListImageFeatureToggleProvider;
  }

  @Override
  public RequestsListViewModel get() {
    // A new view model is made on every get(). The reducer, executor and toggle it receives are
    // whatever their providers return at that moment, either shared or new depending on how those
    // providers are bound.
    return newInstance(reducerProvider.get(), executorProvider.get(), emptyListImageFeatureToggleProvider.get());
  }

  public static RequestsListViewModel_Factory create(
      Provider<RequestsListReducer> reducerProvider,
      Provider<RequestsListExecutor> executorProvider,
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider) {
    return new RequestsListViewModel_Factory(reducerProvider, executorProvider, emptyListImageFeatureToggleProvider);
  }

  /**
   * Usable without providers when the three parts already exist.
   */
  public static RequestsListViewModel newInstance(RequestsListReducer reducer,
      RequestsListExecutor executor, IEmptyListImageFeatureToggle emptyListImageFeatureToggle) {
    return new RequestsListViewModel(reducer, executor, emptyListImageFeatureToggle);
  }
}
